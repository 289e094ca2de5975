/*
 * Handles the card level response. onStart shows a loading dialog when the presenter still has an
 * activity. onSuccess builds and selects the levels and stores the notice text. onError logs the
 * message and hides the loading dialog.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.AppLogger;
import com.quanonix.ticket.common.shawshank.ShawshankCallback;

class LevelGoodsCallback extends ShawshankCallback<CardLevelGoodsMo> {
	private final CardLevelPresenter presenter;

	LevelGoodsCallback(CardLevelPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onStart() {
		if (presenter.activity != null) {
			DialogManager.getInstance()
					.showLoadingDialog(
							presenter.activity,
							TicketBaseApplication
									.getAppString(R.string.confirm_order_loading),
							false);
		}
	}

	@Override
	public void onSuccess(CardLevelGoodsMo cardLevelGoodsMo) {
		if (cardLevelGoodsMo != null) {
			presenter.buildLevels(cardLevelGoodsMo);
			// Must follow buildLevels, which sets selectedLevelIndex to the user's current level.
			presenter.selectLevel(presenter.selectedLevelIndex);
			presenter.warningInfo = cardLevelGoodsMo.warningInfo;
			DialogManager.getInstance().hideLoadingDialog();
		}
	}

	@Override
	public void onError(int bizCode, int errorCode, String bizMessage) {
		AppLogger.e(CardLevelPresenter.TAG, "getLevelGoods-->onFail:bizMessage=" + bizMessage);
		DialogManager.getInstance().hideLoadingDialog();
	}
}
