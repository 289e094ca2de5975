/*
 * Click handler that empties the owning CancelEditTextView's editText by setting its text to an
 * empty string on each click.
 */
package com.quanonix.ticket.app.ui.widget;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
		
	final CancelEditTextView editView;
	
	ClearTextClickListener(CancelEditTextView editView){
		this.editView = editView;
	}

	@Override
	public void onClick(View v) {
		this.editView.editText.setText("");
	}
}
