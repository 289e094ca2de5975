/*
 * Drives the order confirmation screen for a cinema ticket purchase, with or without goods. It
 * restores the cinema, schedule, locked seats and goods JSON from saved state or the launching
 * intent, asks orderService for pay info, prices the order and submits it. Pay info arrives
 * through payInfoCallback. calculatePrice then rebuilds the calculator chain, takes the privilege,
 * coupons, online coupons and member card from the first privilege, pushes prices to the view and
 * picks a default pay tool. Submission runs through submitOrder, which picks one route, and every
 * route ends in doSubmitOrder. Fields such as privilege, payAmount, payTools and selectedPayTool
 * are written by the pricing path and read by the selection and submission paths, so pricing must
 * run before a pay tool is chosen or an order is sent.
 */
package com.quanonix.ticket.app.presenter.myorders;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.booking.BasePresenter;
import com.quanonix.ticket.app.presenter.coupon.ChainPresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponSelectPresenter;
import com.quanonix.ticket.app.presenter.coupon.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.coupon.OnlineCouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.PayCalculator;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.util.PresenterUtils;
import com.quanonix.ticket.app.presenter.util.PriceCalculator;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.MyOrderListModel;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.biz.requestMo.OrderInfoRequest;
import com.quanonix.ticket.biz.requestMo.SubmitOrderRequest;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.shawshank.OrderCallback;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderPresenter extends BasePresenter {

    /**
     * Looked up in initialize. refresh, requestConfirmOrder, doSubmitOrder and cancelOrderOnExit
     * all use it, so initialize must run before them.
     */
    private OrderService orderService;

    /**
     * After calculatePrice this supplies the remaining amount, the discount text and the ticket
     * coupon count. updateCalculators may replace the instance.
     */
    private PayCalculator payCalculator;

    /**
     * initCalculators builds these with null arguments. updateCalculators replaces each one only
     * when the chain map holds a value for its key.
     */
    private CouponSelectPresenter discountCalculator;
    private MemberCardPresenter couponCalculator;
    private OnlineCouponPresenter privilegeCalculator;

    /**
     * Tags every orderService request made here. cancelOrderOnExit cancels by the same value.
     */
    private int requestId = this.hashCode();

    private ScheduleVo schedule;
    private CinemaVo cinema;
    private LockSeatsVo lockSeats;
    private TicketOrderInfoVo ticketOrderInfo;

    /**
     * goodsJson is the goods list sent to the service, with item names cleared. goodsDisplayJson
     * keeps the list as it was received. A non-empty goodsJson selects the with-goods order type.
     */
    String goodsJson;
    String goodsDisplayJson;
    PayInfoVo payInfo;
    OrderResultMo orderResult;
    PayToolListVo payToolList;
    PrivilegeVo privilege;
    MemberCardVo memberCard;
    /**
     * Built by PresenterUtils.groupCoupons from the chosen coupons. loadPrivilegeDetails rebuilds
     * it and onCouponSelected reads it.
     */
    HashMap<String, List<CouponVo>> couponMap;

    /**
     * coupons and onlineCoupons hold what was chosen for the current privilege. allCoupons and
     * allOnlineCoupons are the full lists passed to and from the privilege selector and kept in
     * saved state. The Mo lists are the forms sent with the order.
     */
    private ArrayList<CouponVo> coupons;
    private ArrayList<CouponVo> allCoupons;
    private ArrayList<OnlineCouponVo> allOnlineCoupons;
    private ArrayList<OnlineCouponVo> onlineCoupons;
    private ArrayList<CouponMo> couponMos;
    private ArrayList<OnlineCouponMo> onlineCouponMos;

    private List<PayToolVo> payTools;
    /**
     * The amount still due after discounts, read from payCalculator at the end of calculatePrice.
     * Zero means discounts cover the whole order. It is compared with card balances converted by
     * toCents, and -1 is treated as an error.
     */
    private long payAmount;

    /**
     * Set in buildTicketOrderInfo from the number of locked seat ids. initCalculators passes its
     * current value to two calculators.
     */
    private int ticketCount;
    private String orderType;
    /**
     * Derived from the current privilege and coupons. It filters the pay tools and gives the
     * initial type shown in the selector.
     */
    private String initPayToolId;

    private OrderCallback<OrderResultMo, List<MemberCardMo>> orderCallback;
    private PayInfoCallback<PayInfoMo> payInfoCallback;

    private String userPhone;
    /**
     * needRefresh makes refresh query pay info again, and restoreFromIntent clears it when the
     * returned pay info can be used directly. The two load flags go to the privilege selector once
     * and are then cleared.
     */
    private boolean needRefresh = true;
    private boolean needLoadCoupon = true;
    private boolean needLoadOnlineCoupon = true;
    /**
     * Index into payTools, not into the list filtered inside chooseDefaultPayTool. A value of -1
     * means no tool is selected.
     */
    private int selectedPayToolIndex;
    private PayToolVo selectedPayTool;
    private int normalGoodsCount;
    private int categorizedGoodsCount;
    /**
     * Seat ids split from lockSeats and sent unchanged in the order request.
     */
    private String[] selectedSeatIds;

    @Override
    protected void initialize(Bundle savedValues, Intent intent) {
        // Resolved by interface and implementation class names.
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
            OrderService.class.getName(), OrderServiceImpl.class.getName());

        // After recreation, saved values fill only fields that are still null, or lists that are
        // null or empty, so values already held are kept.
        if (savedValues != null) {
            if (cinema == null) {
                cinema = (CinemaVo) savedValues.get("selectCinema");
            }
            if (schedule == null) {
                schedule = (ScheduleVo) savedValues.get("schudele");
            }
            if (goodsJson == null) {
                goodsJson = (String) savedValues.get("goodsParamsJson");
            }
            if (goodsDisplayJson == null) {
                goodsDisplayJson = (String) savedValues.get("goodsParamsDisplayJson");
            }
            if (lockSeats == null) {
                lockSeats = (LockSeatsVo) savedValues.get("lockSeatBack");
            }
            if (allCoupons == null || allCoupons.isEmpty()) {
                allCoupons = (ArrayList<CouponVo>) savedValues.get("allCouponCodeList");
            }
            if (allOnlineCoupons == null || allOnlineCoupons.isEmpty()) {
                allOnlineCoupons = (ArrayList<OnlineCouponVo>) savedValues.get("allOnlineCouponList");
            }

        } else if (intent != null) {
            // On first launch the goods extra is kept as goodsDisplayJson. A copy with itemsNames
            // and name set to null is then serialized into goodsJson for requests.
            cinema = (CinemaVo) intent.getSerializableExtra("selectCinema");
            schedule = (ScheduleVo) intent.getSerializableExtra("schudele");
            lockSeats = (LockSeatsVo) intent.getSerializableExtra("lockSeatBack");
            goodsDisplayJson = intent.getStringExtra("goodsParamsJson");

            if (goodsDisplayJson != null) {
                List<OrderGoodVO> orderGoodVOS = (List<OrderGoodVO>) JsonUtil.fromJson(goodsDisplayJson, new OrderGoodsTypeToken(this).getType());

                // The parsed list is cleared in place and serialized again, so goodsDisplayJson
                // keeps the names.
                for (OrderGoodVO goodVO : orderGoodVOS) {
                    goodVO.itemsNames = null;
                    goodVO.name = null;
                }

                goodsJson = JsonUtil.toJson(orderGoodVOS);
            }
        }

        // A null or empty goodsJson marks the order as ticket only.
        if (!ObjectUtil.getInstance().isEmpty((Object) goodsJson)) {
            orderType = MyOrderListModel.TYPE_WITH_GOODS;

        } else {
            orderType = MyOrderListModel.TYPE_TICKET_ONLY;
        }

        // countGoods reads goodsJson, so it must follow the loading above. initCallbacks runs
        // last, so the callbacks exist before refresh sends any request.
        countGoods();
        refreshUserPhone();
        initCalculators();
        initCallbacks();
    }

    private void initCalculators() {
        // All four are built with null arguments and the ticketCount held at this point.
        // calculatePrice replaces them through updateCalculators once pay info is present.
        payCalculator = new PayCalculator(null, null);
        discountCalculator = new CouponSelectPresenter(null, null, null, ticketCount);
        couponCalculator = new MemberCardPresenter(null, null);
        privilegeCalculator = new OnlineCouponPresenter(null, null, null, ticketCount);
    }

    /**
     * Shows the stored phone only when it is non-empty. validateOrder writes back any phone the
     * user edits.
     */
    public void refreshUserPhone() {
        if (isGoodsAllowed()) {
            userPhone = PreferenceHelper.getString(getView().getContext(), "userPhone");

            if (!StringUtil.isEmpty(userPhone)) {
                getView().updatePhoneNum(userPhone);
            }
        }
    }

    private void countGoods() {
        if (isGoodsAllowed()) {
            if (!ObjectUtil.getInstance().isEmpty((Object) goodsJson)) {
                // Example: three goods, one of which has a categoryId, give categorizedGoodsCount
                // 1 and normalGoodsCount 2. When goodsJson is empty, both counts keep their
                // previous values, zero by default.
                ArrayList<OrderGoodVO> orderGoods = (ArrayList<OrderGoodVO>) JsonUtil.fromJson(goodsJson, new OrderGoodsListTypeToken(this).getType());

                categorizedGoodsCount = 0;

                for (int i = 0; i < orderGoods.size(); i++) {
                    if (orderGoods.get(i).categoryId != null) {
                        categorizedGoodsCount++;
                    }
                }

                normalGoodsCount = orderGoods.size() - categorizedGoodsCount;
            }
        }
    }

    private void refreshTimeLeft() {
        // Passes the lock end time for the countdown. Nothing is shown without locked seats.
        if (isGoodsAllowed() && lockSeats != null) {
            getView().updateTimeLeft(lockSeats.getEndTime());
        }
    }

    private void initCallbacks() {
        // Both callbacks are given this presenter. payInfoCallback goes with queryPayInfo and
        // orderCallback with createOrder.
        payInfoCallback = new PayInfoResultCallback(this);
        orderCallback = new CreateOrderResultCallback(this);
    }

    private void updateAttentionDetail(String buyDetail) {
        // The detail is shown with the flag true only when isGoodsAllowed holds and the detail is
        // non-empty. Otherwise it is still formatted from the same input but passed with false.
        if (isGoodsAllowed() && !ObjectUtil.getInstance().isEmpty((Object) buyDetail)) {
            getView().updateAttentionBuyDetail(ObjectUtil.getInstance().getAttentionBuyDetail(buyDetail), true);

        } else {
            getView().updateAttentionBuyDetail(ObjectUtil.getInstance().getAttentionBuyDetail(buyDetail), false);
        }
    }

    final void cancelLogin() {
        if (isGoodsAllowed()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectCinema", cinema);
            // schedule must be non-null here, because its film id is read without a check.
            bundle.putSerializable("filmId", schedule.getFilmId());

            getView().loginCancel(bundle);
        }
    }

    void openOrderDetail(String orderId) {
        if (isGoodsAllowed()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("orderType", orderType);
            // The detail page receives should_back_to_main set to true, together with the order id
            // and the current order type.
            bundle.putBoolean("should_back_to_main", true);

            getView().gotoMyOrderDetail(bundle);
        }
    }

    void openSuccessPage(String orderId) {
        if (isGoodsAllowed()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderId", orderId);
            bundle.putSerializable("orderType", orderType);
            // ticketOrderInfo is the object cached by buildTicketOrderInfo. It is null if that
            // method has not run.
            bundle.putSerializable("ticketOrder", ticketOrderInfo);

            getView().gotoSuccess(bundle);
        }
    }

    /**
     * Builds the ticket summary from whichever of cinema, schedule and lockSeats are set, recounts
     * the tickets, and caches the result for openSuccessPage.
     */
    final TicketOrderInfoVo buildTicketOrderInfo() {
        TicketOrderMo ticketOrderMo = new TicketOrderMo();

        if (cinema != null) {
            ticketOrderMo.cinemaName = cinema.getName();
        }

        if (schedule != null) {
            ticketOrderMo.filmName = schedule.getFilmName();
            ticketOrderMo.hallName = schedule.getHallName();
            ticketOrderMo.showDate = schedule.getShowTime();
            ticketOrderMo.filmLanguage = schedule.getFilmLang();
            ticketOrderMo.filmVersion = schedule.getFilmVersion();
            ticketOrderMo.endTime = schedule.getEndTime();
        }

        // Reset before counting, so a missing lock or an empty seat id string gives zero tickets.
        ticketCount = 0;

        if (lockSeats != null) {
            ticketOrderMo.seatNames = lockSeats.selectedSeatNames;

            if (!ObjectUtil.getInstance().isEmpty((Object) lockSeats.selectedSeatIds)) {
                // Seat ids are separated by pipes. For example, "a|b|c" splits into three ids, so
                // ticketCount becomes 3.
                selectedSeatIds = lockSeats.selectedSeatIds.split("\\|");

                ticketCount = selectedSeatIds.length;
            }
        }

        ticketOrderInfo = new TicketOrderInfoVo(ticketOrderMo);
        ticketOrderInfo.setTicketCount(ticketCount);

        return ticketOrderInfo;
    }

    @Override
    public Bundle saveState(Bundle outState) {
        // These keys match the ones initialize reads back.
        outState.putSerializable("selectCinema", cinema);
        outState.putSerializable("schudele", schedule);
        outState.putSerializable("lockSeatBack", lockSeats);

        // Empty strings and empty lists are not saved, so after a restore those fields stay null.
        if (!ObjectUtil.getInstance().isEmpty((Object) goodsJson)) {
            outState.putSerializable("goodsParamsJson", goodsJson);
        }

        if (!ObjectUtil.getInstance().isEmpty((Object) goodsDisplayJson)) {
            outState.putSerializable("goodsParamsDisplayJson", goodsDisplayJson);
        }

        if (allCoupons != null && !allCoupons.isEmpty()) {
            outState.putSerializable("allCouponCodeList", allCoupons);
        }

        if (allOnlineCoupons != null && !allOnlineCoupons.isEmpty()) {
            outState.putSerializable("allOnlineCouponList", allOnlineCoupons);
        }

        return outState;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public void refresh() {
        // Every refresh calls refreshOrders and updates the phone and countdown, whether or not
        // needRefresh is set.
        orderService.refreshOrders();

        refreshUserPhone();
        refreshTimeLeft();

        if (needRefresh) {
            // payTools becomes empty so that no stale tool can be picked before the next pricing
            // round.
            payTools = new ArrayList<>();

            // Pay info is requested only while a lock with a positive end time exists and no order
            // result has arrived. Once an order exists and its isWEIXINNeedToBackCheck flag is
            // set, the order detail page opens instead.
            if (lockSeats != null && lockSeats.getEndTime() > 0L) {
                if (orderResult == null) {
                    requestConfirmOrder(false);
                } else if (orderResult.isWEIXINNeedToBackCheck) {
                    openOrderDetail(orderResult.orderId);
                }
            }
        }
    }

    @Override
    public void requestConfirmOrder(boolean goCount) {
        // The request needs cinema, schedule and locked seats. If any is missing, illegalValue is
        // reported and nothing is sent.
        if (cinema != null && schedule != null && lockSeats != null) {

            OrderInfoRequest request = new OrderInfoRequest(cinema.getCinemaLinkId(), schedule.getScheduleId(),
                schedule.getScheduleKey(), lockSeats.selectedSeatIds, goodsJson);

            // The result arrives in payInfoCallback, tagged with requestId.
            orderService.queryPayInfo(requestId, request, payInfoCallback);

        } else {
            getView().illegalValue();
        }
    }

    /**
     * Runs only when pay info holds at least one privilege. The order matters: updateCalculators
     * comes before loadPrivilegeDetails because dispatchPrivilege uses payCalculator. The
     * privilege type and initial pay tool id need the privilege and coupons just loaded. payAmount
     * is read only after the calculators settle, and then the ensure text and default pay tool use
     * it.
     */
    final void calculatePrice() {
        if (payInfo != null && payInfo.getPrivileges() != null && payInfo.getPrivileges().size() > 0) {
            updateCalculators();
            loadPrivilegeDetails();
            int privilegeType = PriceCalculator.getInstance().getPrivilegeType(privilege);
            refreshPrivilegeItem();
            initPayToolId = getInitPayToolId(privilege, coupons, onlineCoupons);

            updateTicketPrice2(privilege, privilegeType);
            updateGoodsPrice2(privilege, privilegeType);
            updateTotalPrice2();
            updateInvoice(privilege);
            payAmount = payCalculator.getRemainingAmount();
            updateEnsureText(payAmount);
            chooseDefaultPayTool(PresenterUtils.filterPayTools(payToolList, privilege, initPayToolId, coupons, memberCard, onlineCoupons, payAmount), payAmount);
        }
    }

    private void updateCalculators() {
        // The chain is built from the current calculators, the pay info, the full coupon lists and
        // the ticket count. Keys 11 to 14 hold the four calculators, cast as below. A missing key
        // keeps the current instance.
        SparseArray<ChainPresenter> calculatorMap = PresenterUtils.buildPresenterChain(payCalculator, discountCalculator, couponCalculator, privilegeCalculator, payInfo, allCoupons, allOnlineCoupons, ticketCount);

        if (calculatorMap.get(11) != null) {
            payCalculator = (PayCalculator) calculatorMap.get(11);
        }

        if (calculatorMap.get(12) != null) {
            discountCalculator = (CouponSelectPresenter) calculatorMap.get(12);
        }

        if (calculatorMap.get(13) != null) {
            couponCalculator = (MemberCardPresenter) calculatorMap.get(13);
        }

        if (calculatorMap.get(14) != null) {
            privilegeCalculator = (OnlineCouponPresenter) calculatorMap.get(14);
        }
    }

    private void loadPrivilegeDetails() {
        // Only the first privilege in payInfo is dispatched. Key 1 holds the privilege, 2 the
        // coupon list, 3 the member card and 4 the online coupon list.
        SparseArray<Object> array = PresenterUtils.dispatchPrivilege(payCalculator, (PrivilegeVo) payInfo.getPrivileges().get(0));
        // A missing privilege leaves the previous one in place. A missing coupon list, online
        // coupon list or card clears its field and the lists derived from it.
        if (array.get(1) != null) {
            privilege = (PrivilegeVo) array.get(1);
        }
        if (array.get(2) != null) {
            coupons = (ArrayList<CouponVo>) array.get(2);
            couponMos = PresenterUtils.toCouponMos(coupons);
            couponMap = PresenterUtils.groupCoupons(coupons);
        } else {
            coupons = null;
            couponMos = null;
            couponMap = null;
        }
        if (array.get(4) != null) {
            onlineCoupons = (ArrayList<OnlineCouponVo>) array.get(4);
            onlineCouponMos = PresenterUtils.toOnlineCouponMos(onlineCoupons);
        } else {
            onlineCoupons = null;
            onlineCouponMos = null;
        }
        if (array.get(3) != null) {
            memberCard = (MemberCardVo) array.get(3);
        } else {
            memberCard = null;
        }
    }

    private void refreshPrivilegeItem() {
        if (isGoodsAllowed() && payCalculator != null) {
            // Adds a leading asterisk to the discount text unless the privilege id equals
            // PRIVILEGE_NONE_. privilege must be non-null here.
            if (!"PRIVILEGE_NONE_".equals(privilege.getPrivilegeId())) { // 有特惠
                getView().updatePrivilegeItem("*" + payCalculator.getDiscountText(), 100);
            } else { // 无特惠
                getView().updatePrivilegeItem(payCalculator.getDiscountText(), 100);
            }
        }
    }

    private String getInitPayToolId(PrivilegeVo privilege, ArrayList<CouponVo> coupons, ArrayList<OnlineCouponVo> onlineCoupons) {
        // Reads the initPayTooId entry of the map returned by buildInitParams.
        return (String) PresenterUtils.buildInitParams(privilege, coupons, onlineCoupons).get("initPayTooId");
    }

    /**
     * 选中默认的支付方式
     */
    private void chooseDefaultPayTool(List<PayToolVo> filteredPayTools, long payAmount2) {
        // findPayToolIndex returns -1 when no tool fits. selectedPayTool is then cleared, and the
        // -1 index is still passed to selectPayTool. The filtered list stays local, so payTools
        // and selectedPayToolIndex are left as they were.
        int payIndex = PresenterUtils.findPayToolIndex(filteredPayTools, payAmount2);

        if (payIndex != -1) {
            selectedPayTool = filteredPayTools.get(payIndex);
        } else {
            selectedPayTool = null;
        }

        PayToolListVo.selectPayTool(filteredPayTools, payIndex);
    }

    private void updateTicketPrice2(PrivilegeVo privilege, int privilegeType) {
        if (privilege != null) {
            String ticketPrice = privilege.getOriginalTicketTotalPrice();

            // Types 401 and 402 read the consume times and point discount from the card info, so
            // the card info must be non-null for them. Every other type sends -1, an empty
            // discount and type 403.
            if (privilegeType == 401 || privilegeType == 402) {
                getView().updateTicketPrice(ticketPrice, privilege.getCardInfo().getConsumeTm(), privilege.getTicketCost(), privilege.getCardInfo().getPointDiscount(), privilegeType, 100);

            } else {
                getView().updateTicketPrice(ticketPrice, -1, privilege.getTicketCost(), "", 403, 100);
            }
        }
    }

    private void updateInvoice(PrivilegeVo privilege) {
        if (isGoodsAllowed()) {
            if (privilege != null) {
                getView().updateInvoiceInfo(privilege);
            }
        }
    }

    private void updateGoodsPrice2(PrivilegeVo privilege, int privilegeType) {
        if (privilege != null && privilege.getGoodsInfos() != null) {
            if (privilege.getGoodsInfos().size() > 0) {
                String goodsPrice = privilege.getOriginalGoodsTotalPrice();
                // Only type 402 passes a point discount for goods. An empty or missing goods list
                // passes a null price, with 200 in place of 100.
                if (privilegeType == 402) {
                    getView().updateGoodsPrice(goodsPrice, -1, normalGoodsCount, categorizedGoodsCount, privilege.getCardInfo().getPointDiscount(), 402, 100);

                } else {
                    getView().updateGoodsPrice(goodsPrice, -1, normalGoodsCount, categorizedGoodsCount, "", 403, 100);
                }

            } else {
                getView().updateGoodsPrice(null, -1, normalGoodsCount, categorizedGoodsCount, "", 403, 200);
            }
        } else {
            getView().updateGoodsPrice(null, -1, normalGoodsCount, categorizedGoodsCount, "", 403, 200);
        }
    }

    private void updateEnsureText(long payAmount) {
        if (isGoodsAllowed()) {
            // Passes true when nothing is left to pay, for example when payAmount is 0.
            getView().changeEnsureText(payAmount <= 0L);
        }
    }

    @Override
    public void gotoPrivilegeSelect() {
        if (isGoodsAllowed()) {
            // Requires pay info with privileges. Besides the screen data, the bundle carries the
            // full coupon lists and the goods JSON so the selector can price the same order.
            if (payInfo != null && !ObjectUtil.getInstance().isEmpty(payInfo.getPrivileges())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("payinfo", payInfo);
                bundle.putSerializable("lockSeatBack", lockSeats);
                bundle.putSerializable("selectCinema", cinema);
                bundle.putSerializable("schudele", schedule);

                // Each load flag is sent once and then cleared. restoreFromIntent sets the flags
                // again when the returned intent asks for it.
                if (needLoadCoupon) {
                    bundle.putBoolean("needLoadCoupon", needLoadCoupon);
                    needLoadCoupon = false;
                }

                if (needLoadOnlineCoupon) {
                    bundle.putBoolean("needLoadOnlineCoupon", needLoadOnlineCoupon);
                    needLoadOnlineCoupon = false;
                }

                if (allCoupons != null) {
                    bundle.putSerializable("allCouponCodeList", allCoupons);
                }

                if (!ObjectUtil.getInstance().isEmpty((Object) goodsJson)) {
                    bundle.putSerializable("goodsParamsJson", goodsJson);
                }

                if (allOnlineCoupons != null) {
                    bundle.putSerializable("allOnlineCouponList", allOnlineCoupons);
                }

                getView().gotoSelectPrivilege(bundle);
            }
        }
    }

    private void updateTotalPrice2() {
        if (isGoodsAllowed()) {
            if (payCalculator != null) {
                getView().updateTotalPrice(payCalculator.getRemainingText(), 100);
            }
        }
    }

    @Override
    public void onRechargeClick() {
        // Uses the current selectedPayToolIndex, so a tool must already be selected in payTools.
        openMemberCardRecharge(selectedPayToolIndex);
    }

    @Override
    public void openMemberCardRecharge(int payToolListPosition) {
        if (isGoodsAllowed()) {
            // The tool at that position must carry a member card. The recharge view opens only
            // when the card's can-charge flag is "Y".
            if ("Y".equals(payTools.get(payToolListPosition).getMemberCardVo().getCanChargeFlg())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberCard", payTools.get(payToolListPosition).getMemberCardVo());

                getView().goMemberCardRechargeView(bundle);
            }
        }
    }

    @Override
    public void onPhoneEmpty() {

    }

    @Override
    public void onPrivilegeEmpty() {

    }

    @Override
    public void onPayToolChanged() {
        // Submits at once with the tool at selectedPayToolIndex, but only when that index is
        // inside payTools.
        if (isGoodsAllowed() && selectedPayToolIndex != -1 && payTools.size() > selectedPayToolIndex) {
            selectedPayTool = payTools.get(selectedPayToolIndex);

            submitOrder();
        }
    }

    @Override
    public void onPayToolSelectorClick() {
        // Does nothing unless validateOrder passes, which also syncs the phone.
        if (isGoodsAllowed() && validateOrder()) {
            // This branch covers three cases: no pay tool list, a list whose tools cannot be
            // selected, or nothing left to pay.
            if (payToolList == null || !payToolList.canSelectPayTool() || payAmount <= 0L) {
                // && binds tighter than ||, so the bare selector is shown when no card, coupon or
                // online coupon is chosen, or when money is still due. Otherwise a discount covers
                // everything and the order goes straight to submitOrder. For example, a coupon
                // that brings payAmount to 0 submits directly.
                if (memberCard == null && ObjectUtil.getInstance().isEmpty(coupons) && ObjectUtil.getInstance().isEmpty(onlineCoupons) || payAmount != 0L) {
                    if (privilege != null) {
                        ((AConfirmOrderVInterface) getView()).showPayToolSelector(privilege.getPrivilegeTotalPrice(), -1, "", 403, null, null, null);
                    }

                } else {
                    submitOrder();
                }

            } else {
                // payTools and selectedPayToolIndex are rebuilt from the current pricing before
                // the selector opens. selectPayTool, onPayToolChanged and onRechargeClick later
                // index this list.
                payTools = PresenterUtils.filterPayTools(payToolList, privilege, initPayToolId, coupons, memberCard, onlineCoupons, payAmount);
                selectedPayToolIndex = PresenterUtils.findSelectedIndex(payTools);

                // The map supplies totalPrice, consumeTimes, pointDiscount and type for the
                // selector header.
                Map<String, Object> params = buildPayParams();

                ((AConfirmOrderVInterface) getView()).showPayToolSelector(
                        (String) params.get("totalPrice"),

                        (Integer) params.get("consumeTimes"),

                        (String) params.get("pointDiscount"),

                        (Integer) params.get("type"),

                        PresenterUtils.parseInitPayToolType(initPayToolId),

                        PresenterUtils.buildPayToolFilter(privilege, coupons, memberCard, onlineCoupons),

                        payTools);
            }
        }
    }

    /**
     * First syncs the phone: an edited phone replaces userPhone and is stored in preferences, and
     * an empty field clears it. The checks then run in order: phone, privilege, payment source,
     * then cinema, schedule and locked seats. The first failure is reported to the view and
     * returns false.
     */
    private boolean validateOrder() {
        if (isGoodsAllowed()) {
            if (!ObjectUtil.getInstance().isEmpty((Object) getView().getPhoneNum())) {
                if (!getView().getPhoneNum().equals(userPhone)) {
                    userPhone = getView().getPhoneNum();
                    PreferenceHelper.putString(getView().getContext(), "userPhone", userPhone);
                }
            } else if (ObjectUtil.getInstance().isEmpty((Object) getView().getPhoneNum())) {
                userPhone = "";
            }
        }

        if (ObjectUtil.getInstance().isEmpty((Object) userPhone)) {
            getView().hasNoPhone();

            return false;

        } else if (privilege == null) {
            getView().hasNoPrivilege();

            return false;

        } else if (!ObjectUtil.getInstance().isEmpty(coupons) || memberCard != null || !ObjectUtil.getInstance().isEmpty(onlineCoupons) || selectedPayTool != null) {
            // Reached only when some coupon, member card, online coupon or selected pay tool is
            // present.
            if (cinema != null && schedule != null && lockSeats != null) {
                return true;

            } else {
                getView().illegalValue();

                return false;
            }

        } else {
            getView().hasNoPayMethod();

            return false;
        }
    }

    /**
     * Picks exactly one route. Coupons take precedence over online coupons, which take precedence
     * over a member card. With none of these, the selected pay tool is used alone.
     */
    final void submitOrder() {
        if (!ObjectUtil.getInstance().isEmpty(coupons)) { // 代金券支付
            submitWithCoupons();

        } else if (!ObjectUtil.getInstance().isEmpty(onlineCoupons)) {
            submitWithOnlineCoupons();

        } else if (memberCard != null) { // 会员卡+其他支付方式
            submitWithMemberCard();

        } else {
            submitWithPayTool(null, null, null);
        }
    }

    private void submitWithPayTool(MemberCardVo payCard, ArrayList<CouponMo> couponMos, ArrayList<OnlineCouponMo> onlineCouponMos) {
        // A CARD platform type pays from the card balance. Otherwise, a privilege whose card info
        // has grade type "A" pays with that card, asking for the password first if it is not
        // unexpired. In all other cases the tool is used with whatever card and coupons were
        // passed in.
        if (selectedPayTool != null) {
            if ("CARD".equals(selectedPayTool.getPayToolPlatformType())) { // 会员卡支付
                // couponMos is not passed here, because submitWithCardBalance reads the field
                // directly.
                submitWithCardBalance(payCard, onlineCouponMos);

            } else if (privilege.getCardInfo() != null && "A".equals(privilege.getCardInfo().getGradeType())) {
                if (!privilege.getCardInfo().isPassIsUnExpired()) {
                    getView().showInputMemberCardPassDialog(privilege.getCardInfo().getCardNumber());

                } else {
                    doSubmitOrder(null, privilege.getCardInfo().getCardNumber(), privilege.getCardInfo().getPassword(), privilege.getCardInfo().getGradeType(), null, null, privilege.getCardInfo().getCardCinemaLinkId(), orderType, String.valueOf(payAmount));
                }

            } else {
                doSubmitOrder(payCard, null, null, null, couponMos, onlineCouponMos, null, orderType, String.valueOf(payAmount));
            }

        } else {
            getView().hasNoPayMethod();
        }
    }

    private void submitWithMemberCard() {
        // All four member card values must be present, or illegalValue is shown when
        // isGoodsAllowed holds. A card that covers everything is submitted alone. Any remainder is
        // paid through the selected tool with the card attached.
        if (memberCard.creditIsNotEmpty() && !ObjectUtil.getInstance().isEmpty((Object) memberCard.discountPrice) && !ObjectUtil.getInstance().isEmpty((Object) memberCard.payPoints) && !ObjectUtil.getInstance().isEmpty((Object) memberCard.needToPayPrice)) { // 是会员卡
            if (!memberCard.isPassIsUnExpired()) { // 弹出密码对话框
                getView().showInputMemberCardPassDialog(memberCard.getCardNumber());

            } else if (payAmount == 0L) { // 不需要支付
                doSubmitOrder(memberCard, null, null, null, null, null, null, orderType, String.valueOf(payAmount));

            } else { // 实际付款价格不为0，需要支付其它方式的钱
                submitWithPayTool(memberCard, null, null);
            }

        } else {
            if (isGoodsAllowed()) {
                getView().illegalValue();
            }
        }
    }

    private void submitWithCardBalance(MemberCardVo payCard, ArrayList<OnlineCouponMo> onlineCouponMos) { // 会员卡余额支付
        if (selectedPayTool.getMemberCardVo() != null) {
            // A converted balance of -1, like a payAmount of -1, is reported as illegalValue.
            int balance = MoneyFormatter.getInstance().toCents(selectedPayTool.getMemberCardVo().getBalance());

            if (balance == -1 || payAmount == -1L) { // 参数出错
                getView().illegalValue();

            } else if (balance >= payAmount) { // 余额足够
                doSubmitOrder(payCard, selectedPayTool.getMemberCardVo().getCardNumber(), null, null, couponMos, onlineCouponMos, selectedPayTool.getMemberCardVo().getCardCinemaLinkId(), orderType, String.valueOf(payAmount));

            } else if ("Y".equals(selectedPayTool.getMemberCardVo().getCanChargeFlg())) { // 余额不足，去充值
                getView().notEnoughMoney(selectedPayTool.getMemberCardVo().getBalance(), String.valueOf(payAmount));
            }

        }
    }

    private void submitWithCoupons() {
        // A coupon bound to a card needs that card's password before anything is submitted.
        CouponVo boundCoupon = PresenterUtils.findBoundCoupon(coupons);

        if (boundCoupon == null) {
            // Coupons that cover the whole amount are submitted alone. Otherwise the rest is paid
            // through the selected tool.
            if (payAmount == 0L) {
                doSubmitOrder(null, null, null, null, couponMos, null, null, orderType, String.valueOf(payAmount));

            } else {
                submitWithPayTool(null, couponMos, null);
            }

        } else {
            getView().showInputMemberCardPassDialog(boundCoupon.getBindCardNumber());
        }
    }

    private void submitWithOnlineCoupons() {
        // Online coupons that cover everything are submitted directly. Any remainder goes through
        // the selected pay tool.
        if (payAmount == 0L) {
            doSubmitOrder(null, null, null, null, null, onlineCouponMos, null, orderType, String.valueOf(payAmount));

        } else {
            submitWithPayTool(null, null, onlineCouponMos);
        }
    }

    /**
     * Reads privilege, cinema, schedule, lockSeats and payCalculator without null checks, so they
     * must already be set. The pay tool id and platform type come from selectedPayTool and are
     * null when no tool is selected.
     */
    private void doSubmitOrder(MemberCardVo payCard, String payCardNo, String cardPass, String cardType, ArrayList<CouponMo> couponMos, ArrayList<OnlineCouponMo> onlineCouponMos, String cardCinemaLinkId, String orderType, String amount) {
        MemberCardMo payCardMo = payCard == null ? null : payCard.getMo();
        String payToolId = selectedPayTool == null ? null : selectedPayTool.getPayToolId() == null ? null : selectedPayTool.getPayToolId();
        String payToolDetailId = selectedPayTool == null ? null : selectedPayTool.getPayToolPlatformType() == null ? null : selectedPayTool.getPayToolPlatformType();

        SubmitOrderRequest submitOrderRequest = new SubmitOrderRequest(
                privilege.getPrivilegeId(),
                cinema.getCinemaLinkId(),
                schedule.getScheduleId(),
                schedule.getScheduleKey(),
                lockSeats.getLockOrderId(),
                selectedSeatIds,
                payToolId,
                payToolDetailId,
                payCardMo,
                payCardNo,
                cardPass,
                cardType,
                amount,
                privilege.getTicketCost(),
                userPhone,
                goodsJson,
                couponMos,
                onlineCouponMos,
                cardCinemaLinkId,
                orderType,
                payCalculator.isGoodsAllowed(),
                privilege.getTicketCost()
        );

        // Invoice info is read from the view at submission time. The result of createOrder is
        // delivered to orderCallback under requestId.
        submitOrderRequest.setInvoiceInfo(getView().getInvoiceInfo());

        orderService.createOrder(requestId, getView().getContext(), submitOrderRequest, amount, orderCallback);
    }

    @Override
    public void selectPayTool(int position) {
        // A position is accepted only when it lies inside payTools, canAfford accepts payAmount
        // against the tool's member card, and the tool is usable. Otherwise the tap is ignored.
        if (isGoodsAllowed() && payTools.size() > position) {
            if (PriceCalculator.getInstance().canAfford(payAmount, payTools.get(position).getMemberCardVo()) && payTools.get(position).isCanUse()) {
                selectedPayToolIndex = position;
                PayToolListVo.selectPayTool(payTools, selectedPayToolIndex);

                getView().notifyPayToolSelect();

                // The dialog total is recomputed from params built for the newly selected index.
                Map<String, Object> params = buildPayParams();

                getView().updateDialogTotal(PriceCalculator.getInstance().formatDialogTotal(
                        (String) params.get("totalPrice"),

                        ((Integer) params.get("consumeTimes")).intValue(),

                        (String) params.get("pointDiscount"),

                        ((Integer) params.get("type")).intValue()));
            }
        }
    }

    @Override
    public void onBack() {
        if (isGoodsAllowed()) {
            // cinema must be non-null. A cinema that is not goodable makes going back also cancel
            // the timer.
            if (!cinema.isGoodable()) {
                getView().backShouldCancelTimer();

            } else {
                getView().justBack();
            }
        }
    }

    @Override
    public void onOrderDetailClick() {
        if (isGoodsAllowed()) {
            if (payCalculator != null) {
                int privilegeType = PriceCalculator.getInstance().getPrivilegeType(privilege);

                // Card privilege types 401 and 402 show consume times and point discount. Every
                // other type shows the coupon count and discount text.
                if (privilegeType == 401 || privilegeType == 402) {
                    getView().showOrderDetail(privilege, null, null,
                            privilege.getCardInfo().getConsumeTm(), privilege.getCardInfo().getPointDiscount(),
                            privilegeType, 100);

                } else {
                    getView().showOrderDetail(privilege,
                            payCalculator.getTicketCouponCount(),
                            payCalculator.getDiscountText(), -1, "",
                            403, 100);
                }
            }
        }
    }

    @Override
    public void onCouponEmpty() {

    }

    @Override
    public void onSelectSeatClick() {
        if (isGoodsAllowed()) {
            final Bundle bundle = new Bundle();
            bundle.putSerializable("schudele", schedule);
            bundle.putSerializable("selectCinema", cinema);

            getView().gotoSelectSeatActivity(bundle);
        }
    }

    private Map<String, Object> buildPayParams() {
        // Built from selectedPayToolIndex, so it reflects the last selection made in payTools.
        return PresenterUtils.buildPayParamMap(selectedPayToolIndex, payTools, privilege, payAmount);
    }

    @Override
    public void onCouponSelected(String couponId, String couponName) {
        // The chosen coupon is applied to the privilege, the member card and the coupon groups,
        // and the order is then submitted straight away.
        PresenterUtils.applyCouponSelection(privilege, memberCard, couponMap, couponId, couponName);

        submitOrder();
    }

    @Override
    public void restoreFromIntent(Intent intent) {
        // Reads the same keys that gotoPrivilegeSelect sends. payInfo is replaced only when its
        // extra is present. Each full coupon list is cleared when its extra is missing.
        Serializable serializable = intent.getSerializableExtra("payinfo");

        if (serializable != null) {
            payInfo = (PayInfoVo) serializable;
        }

        serializable = intent.getSerializableExtra("allCouponCodeList");
        if (serializable != null) {
            allCoupons = (ArrayList<CouponVo>) serializable;

        } else {
            allCoupons = null;
        }

        serializable = intent.getSerializableExtra("allOnlineCouponList");
        if (serializable != null) {
            allOnlineCoupons = (ArrayList<OnlineCouponVo>) serializable;

        } else {
            allOnlineCoupons = null;
        }

        // With needRefresh set, the next refresh queries pay info again and coupons reload.
        // Otherwise prices are recalculated at once from the returned pay info, and refresh skips
        // the query.
        if (intent.getBooleanExtra("needRefresh", false)) { // 重新加载订单信息
            needRefresh = true;
            needLoadCoupon = true;

        } else { // 尝试使用已有的订单信息
            if (intent.getBooleanExtra("needLoadCoupon", false)) {
                needLoadCoupon = true;
            }
            if (intent.getBooleanExtra("needLoadOnlineCoupon", false)) {
                needLoadOnlineCoupon = true;
            }
            needRefresh = false;
            calculatePrice();
        }
    }

    @Override
    public void cancelOrderOnExit(boolean needRefund) {
        // Pending requests tagged with requestId are cancelled before the base class handles the
        // exit.
        orderService.cancel(requestId);

        super.cancelOrderOnExit(needRefund);
    }
}
