/*
 * Handles the notice dialog's confirm button: marks the purchase notice as agreed on the
 * presenter, then dismisses the dialog through DialogManager.
 */
package com.quanonix.ticket.app.presenter.card;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;

class NoticeClickListener implements View.OnClickListener {
	private final CardLevelPresenter presenter;

	NoticeClickListener(CardLevelPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onClick(View v) {
		presenter.noticeAgreed.set(true);
		DialogManager.getInstance().dismiss();
	}
}
