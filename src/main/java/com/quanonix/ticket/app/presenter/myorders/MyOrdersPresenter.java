/*
 * Runs a two-list "my orders" screen, with paid and unpaid orders, and starts payment for an order
 * the user picks. Each list is queried through the order service the first time it is shown. After
 * that the cached list, or the cached error, is replayed. The callback objects write results back
 * into the package-private fields here. attachView must build the service and callbacks before the
 * base class attaches the view. Payment goes through PayManager, and PayCallback later calls
 * gotoPaymentSuccess or openOrderDetail using the stored orderDetail.
 */
package com.quanonix.ticket.app.presenter.myorders;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.MyOrderListModel;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.List;

public class MyOrdersPresenter extends com.quanonix.ticket.app.presenter.booking.MyOrdersPresenter {

    private static final String TAG = MyOrdersPresenter.class.getSimpleName();
    /**
     * Built in initCallbacks; each holds this presenter and writes query results into unpaidOrders
     * or paidOrders.
     */
    private PayInfoCallback<OrderListMo> unpaidOrdersCallback;
    private PayInfoCallback<OrderListMo> paidOrdersCallback;
    private com.quanonix.ticket.app.presenter.myorders.PayCallback payCallback;
    private OrderService orderService;
    /**
     * Taken from hashCode(), the same value onDestroy passes to cancel, so both refer to this
     * presenter's queries.
     */
    private int requestId = hashCode();
    /**
     * Null until a query succeeds and reset to null on error; a null list with its loaded flag set
     * is replayed as a failure.
     */
    MyOrderListModel unpaidOrders;
    MyOrderListModel paidOrders;
    /**
     * Set before the first query is sent, so later show calls replay the cache instead of querying
     * again.
     */
    private boolean unpaidLoaded = false;
    private boolean paidLoaded = false;
    /**
     * Last error message from the matching callback, shown again by loadMyOrdersfail on replay.
     */
    String unpaidError = "";
    String paidError = "";
    /**
     * Order chosen in showOrders; the card request and both navigation methods read it after
     * payment starts.
     */
    private OrderDetailVo orderDetail;

    @Override
    public void attachView(com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface view, Bundle savedInstanceState, Intent intent) {
        // Service and callbacks are created first so that they exist before the base class
        // attaches the view.
        initOrderService();
        initCallbacks();
        super.attachView(view, savedInstanceState, intent);
    }

    private void initOrderService() {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceImpl.class.getName());
    }


    /**
     * Writes paidLoaded; passing false makes the next setSelected(true) send a fresh paid-orders
     * query.
     */
    public void setRechargeDialogVisible(boolean unpaidLoaded) {
        this.paidLoaded = unpaidLoaded;
    }

    /**
     * Writes unpaidLoaded; passing false makes the next setLoadingVisible(true) query unpaid
     * orders again.
     */
    public void reloadData(boolean unpaidLoaded) {
        this.unpaidLoaded = unpaidLoaded;
    }

    private void initCallbacks() {
        paidOrdersCallback = new PaidOrdersCallback(this);
        unpaidOrdersCallback = new UnpaidOrdersCallback(this);
        payCallback = new PayCallback(this);

    }

    /**
     * Called by PayCallback.onError; passes id and type as string extras only when all of them are
     * non-empty.
     */
    final void openOrderDetail() {
        if (isViewAttached() && !ObjectUtil.getInstance().isEmpty(orderDetail)
                && !ObjectUtil.getInstance().isEmpty((Object) orderDetail.getOrderId()) && !ObjectUtil.getInstance().isEmpty((Object) orderDetail.getOrderType())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderDetail.getOrderId());
            bundle.putString("orderType", orderDetail.getOrderType());
            getView().gotoOrderDetail(bundle);
        }
    }

    /**
     * Called by PayCallback.onSuccess; besides id and type it sends this class name under
     * "skipClassName".
     */
    final void gotoPaymentSuccess() {
        if (isViewAttached() && !ObjectUtil.getInstance().isEmpty(orderDetail)
                && !ObjectUtil.getInstance().isEmpty((Object) orderDetail.getOrderId()) && !ObjectUtil.getInstance().isEmpty((Object) orderDetail.getOrderType())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderId", orderDetail.getOrderId());
            bundle.putSerializable("orderType", orderDetail.getOrderType());
            bundle.putSerializable("skipClassName", MyOrdersPresenter.class.getName());
            getView().gotoSuccess(bundle);
        }
    }

    @Override
    public void handleIntent(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public Bundle buildState(Bundle outState) {
        return outState;
    }

    /**
     * On select, the first call queries paid orders; later calls replay the cache: null shows the
     * stored error, a non-empty list is shown, an empty list shows noOrders.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            // The flag is set before the query, so a second select while the query is running does
            // not send a duplicate query.
            if (!paidLoaded) {
                paidLoaded = true;
                orderService.queryOrders(requestId, true, paidOrdersCallback);
            } else if (paidOrders == null)
                getView().loadMyOrdersfail(paidError);
            else if (!ObjectUtil.getInstance().isEmpty(paidOrders.orders))
                ((AMyOrdersVInterface) getView()).receivePaidOrders(paidOrders.orders);
            else
                getView().noOrders();
        } else
            orderService.queryOrders(requestId, true, paidOrdersCallback);
    }

    /**
     * Same flow as setSelected, for the unpaid list and its flag, cache and error.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            if (!unpaidLoaded) {
                unpaidLoaded = true;
                orderService.queryOrders(requestId, unpaidOrdersCallback);
            } else if (unpaidOrders == null)
                getView().loadMyOrdersfail(unpaidError);
            else if (!ObjectUtil.getInstance().isEmpty(unpaidOrders.orders))
                ((AMyOrdersVInterface) getView()).receiveUnpaidOrders(unpaidOrders.orders);
            else
                getView().noOrders();
        } else
            orderService.queryOrders(requestId, unpaidOrdersCallback);
    }

    /**
     * Pager 0 reads the paid list and any other pager reads the unpaid list; e.g. with 3 orders,
     * pos 3 returns null rather than throwing.
     */
    @Override
    public OrderDetailVo fetchOrders(int pager, int pos) {
        OrderDetailVo result = null;
        List<OrderDetailVo> orders = null;
        if (pager == 0)
            orders = paidOrders.orders;
        else
            orders = unpaidOrders.orders;
        return orders == null || orders.size() <= pos ? result : orders.get(pos);
    }

    @Override
    public void dismiss() {
        if (isViewAttached())
            getView().goBackToMain();
    }

    /**
     * Requires payInfo, order id, type and pay method; the order is stored before payment so that
     * the callbacks can find it.
     */
    @Override
    public void showOrders(OrderDetailVo orderDetailVo) {
        if (isViewAttached() && !ObjectUtil.getInstance().isEmpty(orderDetailVo) && !ObjectUtil.getInstance().isEmpty(orderDetailVo.payInfo)
                && !ObjectUtil.getInstance().isEmpty((Object) orderDetailVo.getOrderId()) && !ObjectUtil.getInstance().isEmpty((Object) orderDetailVo.getOrderType())
                && !ObjectUtil.getInstance().isEmpty((Object) orderDetailVo.payInfo.getPayMethod())) {
            this.orderDetail = orderDetailVo;
            // "CARD" goes through showRechargeDialog only when a card number exists; other methods
            // pay directly with payInfo's result and no card request.
            if ("CARD".equals(orderDetailVo.payInfo.getPayMethod())) {
                if (!ObjectUtil.getInstance().isEmpty((Object) orderDetailVo.payInfo.getCardNumber()))
                    showRechargeDialog();
            } else {
                PayManager.getInstance().pay(getView().getContext(), orderDetailVo.getOrderId(), orderDetailVo.payInfo.getPayMethod(),
                        orderDetailVo.payInfo.getResult(), null, payCallback);
            }
        }
    }

    @Override
    public void onDestroy(boolean fromRecreate) {
        // Cancels queries sent with requestId, then releases PayManager.
        if (orderService != null)
            orderService.cancel(hashCode());
        PayManager.getInstance().release();
        super.onDestroy(fromRecreate);
    }

    /**
     * Builds a member-card request from the stored orderDetail and pays with a null result
     * argument.
     */
    @Override
    public void showRechargeDialog() {
        if (!ObjectUtil.getInstance().isEmpty(orderDetail) && !ObjectUtil.getInstance().isEmpty(orderDetail.payInfo)
                && !ObjectUtil.getInstance().isEmpty((Object) orderDetail.getOrderId()) && !ObjectUtil.getInstance().isEmpty((Object) orderDetail.getOrderType())
                && !ObjectUtil.getInstance().isEmpty((Object) orderDetail.payInfo.getCardNumber()) && !ObjectUtil.getInstance().isEmpty((Object) orderDetail.payInfo.getPayMethod())) {
            MemberCardPayRequest request = new MemberCardPayRequest();
            request.cinemaLinkId = orderDetail.getCinemaLinkId(); //影院Id
            request.cardCinemaLinkId = orderDetail.payInfo.getCardCinemaLinkId();//卡所属影院Id
            request.cardNumber = orderDetail.payInfo.getCardNumber(); // 会员卡号
            request.orderId = orderDetail.getOrderId();
            request.orderType = orderDetail.getOrderType();
            PayManager.getInstance().pay(getView().getContext(), orderDetail.getOrderId(), orderDetail.payInfo.getPayMethod(), null, request, payCallback);
        }
    }

    @Override
    public void loadData() {
        // Only cancels a running payment; no list is requested here.
        PayManager.getInstance().cancel();
    }
}
