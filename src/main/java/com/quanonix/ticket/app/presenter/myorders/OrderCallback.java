/*
 * Drives a two-step cancel with one callback object. The first success carries the order, and the
 * callback then passes itself to cancelOrder, so the second success means the cancel went through.
 * The cancelling flag tells the two successes apart. It is cleared on completion or on any error,
 * which leaves the object ready to be used again.
 */
package com.quanonix.ticket.app.presenter.myorders;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

/**
 * Cancelling the unpaid order: the order is looked up, then cancelled at the gateway; once it is
 * cancelled the seat map is loaded again (its seats are free).
 */
class OrderCallback extends PayInfoCallback<BaseMo> {

    final SeatPresenter presenter;
    private boolean cancelling;

    OrderCallback(SeatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The loading view is shown only for the lookup, not a second time when the cancel request
        // starts.
        if (!cancelling && presenter.isViewAttached()) {
            presenter.getView().showCancelOrderLoading();
        }
    }

    @Override
    public void onSuccess(BaseMo result) {
        // With the view detached nothing runs, not even the cancel step, and the flag keeps its
        // value.
        if (!presenter.isViewAttached()) {
            return;
        }
        if (!cancelling) {
            cancelling = true;
            OrderMo order = (OrderMo) result;
            OrderService orderService = ShawshankServiceManager.getShawshankService(OrderService.class.getName());
            orderService.cancelOrder(presenter.hashCode(), order.orderId, this);
            return;
        }
        cancelling = false;
        presenter.getView().cancelOrderSuccess();
        presenter.loadSeatMap();
    }

    @Override
    public void onError(int errorType, int errorCode, String errorMsg) {
        cancelling = false;
        if (presenter.isViewAttached()) {
            presenter.getView().cancelOrderFail(errorMsg);
        }
    }
}
