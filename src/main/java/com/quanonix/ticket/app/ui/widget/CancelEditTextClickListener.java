/*
 * Click handler that asks the owning CancelEditTextView's cancelView to cancel, and does nothing
 * while that field is null.
 */
package com.quanonix.ticket.app.ui.widget;

import android.view.View;

class CancelEditTextClickListener implements View.OnClickListener {
	
	final CancelEditTextView editView;
	
	CancelEditTextClickListener(CancelEditTextView editView){
		this.editView = editView;
	}

	@Override
	public void onClick(View v) {
		if(editView.cancelView != null){
			editView.cancelView.cancel();
		}
	}
}
