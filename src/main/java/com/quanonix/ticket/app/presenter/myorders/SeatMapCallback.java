/*
 * Handles the seat-map load started by SeatPresenter.loadSeatMap. Each callback does nothing when
 * no view is attached. A usable map resets the selection, builds the flagged section maps, shows
 * them, and then lets the presenter raise the notice and any unpaid-order prompt.
 */
package com.quanonix.ticket.app.presenter.myorders;

import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class SeatMapCallback extends PayInfoCallback<SeatMapMo> {

  final SeatPresenter presenter;

  SeatMapCallback(SeatPresenter seatPresenter) {
    this.presenter = seatPresenter;
  }

  @Override public void onStart() {
    if (!presenter.isViewAttached()) {
      return;
    }
    presenter.getView().loadingSeat();
  }

  @Override public void onSuccess(SeatMapMo seatMapMo) {
    if (!presenter.isViewAttached()) {
      return;
    }

    // A null response and a response without sections are treated the same way, so the view gets
    // the empty-list state instead of a failure.
    if (seatMapMo == null || ObjectUtil.getInstance().isEmpty(seatMapMo.sections)) {
      presenter.getView().receiveEmptySeatList();
      return;
    }

    // Seats picked on an earlier map are dropped so that a later lock only covers seats from this
    // map.
    presenter.selectedSeats.clear();
    presenter.flagSeatMaps = presenter.buildFlagSeats(seatMapMo);
    presenter.getView().receiveSeatList(presenter.flagSeatMaps);
    presenter.showNoticeIfNeeded(seatMapMo.notice);
    presenter.checkUnpaidOrder(seatMapMo.unpaidOrders);
  }

  @Override public void onError(int bizCode, int errCode, String msg) {
    if (!presenter.isViewAttached()) {
      return;
    }
    // A bizCode of 3 is routed to loginCancel instead of the generic failure message.
    if (bizCode == 3) {
      presenter.getView().loginCancel();
    } else {
      presenter.getView().receiveSeatListFail(msg);
    }
  }
}
