/*
 * Relays the outcome of a seat-lock request to SeatPresenter. Each callback first returns if no
 * view is attached. Otherwise onStart shows the locking state, onSuccess stores the lock on the
 * presenter and reports success, and onError passes the message to the view.
 */
package com.quanonix.ticket.app.presenter.myorders;

import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class LockSeatCallback extends PayInfoCallback<LockSeatsMo> {

  final SeatPresenter presenter;

  LockSeatCallback(SeatPresenter seatPresenter) {
    this.presenter =seatPresenter;
  }

  @Override public void onStart() {
    if (!presenter.isViewAttached()) {
      return;
    }
    presenter.getView().lockingSeat();
  }

  @Override public void onSuccess(LockSeatsMo lockSeatsMo) {
    if (!presenter.isViewAttached()) {
      return;
    }
    // The stored lockSeats is what getLockStatus later reads its selectedSeatIds from, and a
    // non-null value makes isSeatSelected warn before leaving.
    presenter.lockSeats = new LockSeatsVo(lockSeatsMo, presenter.selectedSeats);
    presenter.getView().lockSeatSuccess();
  }

  @Override public void onError(int bizCode, int errCode, String msg) {
    if (!presenter.isViewAttached()) {
      return;
    }
    presenter.getView().lockSeatFail(msg);
  }
}
