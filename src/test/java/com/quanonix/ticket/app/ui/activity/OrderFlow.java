package com.quanonix.ticket.app.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMo;
import com.quanonix.ticket.GatewayRule;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.ScheduleMo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * User 10001 logged in, with two seats of schedule S101 (35.00 each) locked as the seat screen does;
 * confirm order on them, its privilege choice and the coupon page it opens.
 */
public class OrderFlow {
    final GatewayRule gateway;
    final String sid;

    public OrderFlow(GatewayRule gateway) {
        this.gateway = gateway;
        sid = gateway.server.newSession("10001");
        Mcop.instance(RuntimeEnvironment.getApplication()).registerSessionInfo(sid, "t");
    }

    JSONObject call(int code, JSONObject data) {
        JSONObject body = new JSONObject();
        body.put("code", code);
        body.put("sid", sid);
        body.put("data", data);
        return gateway.server.dispatch(body);
    }

    /** the extras the seat screen hands on after locking seats 4-4 and 4-5 */
    Intent lockedSeats() {
        JSONObject data = new JSONObject();
        data.put("cinemaLinkId", "c1001");
        data.put("scheduleId", "S101");
        data.put("scheduleKey", "K101");
        data.put("seatIds", "H1-4-4|H1-4-5");
        JSONObject answer = call(1102, data);
        if (answer.getJSONObject("data") == null) {
            throw new AssertionError(answer.toJSONString());
        }
        LockSeatsMo lock = answer.getJSONObject("data").toJavaObject(LockSeatsMo.class);
        FlagSeatMo[] seats = new FlagSeatMo[2];
        for (int i = 0; i < 2; i++) {
            SeatMo seat = new SeatMo();
            seat.seatId = "H1-4-" + (4 + i);
            seat.rowName = "4";
            seat.columnName = String.valueOf(4 + i);
            seats[i] = new FlagSeatMo(seat, 4, 4 + i);
        }
        CinemaVo cinema = new CinemaVo();
        cinema.setCinemaLinkId("c1001");
        ScheduleMo schedule = new ScheduleMo();
        schedule.scheduleId = "S101";
        schedule.scheduleKey = "K101";
        schedule.hallName = "Hall 1";
        return new Intent().putExtra("selectCinema", cinema)
                .putExtra("schudele", new ScheduleVo(schedule, "The Long Night", "F001"))
                .putExtra("lockSeatBack", new LockSeatsVo(lock, Arrays.asList(seats)));
    }

    /** an unpaid order made from the locked seats (as confirm order makes it), paid by Alipay */
    String unpaidOrder() {
        LockSeatsVo lock = (LockSeatsVo) lockedSeats().getSerializableExtra("lockSeatBack");
        JSONObject data = new JSONObject();
        data.put("lockOrderId", lock.getLockOrderId());
        data.put("payToolPlatformType", "ALIPAY");
        return call(6002, data).getJSONObject("data").getString("orderId");
    }

    public JSONObject onlyOrder() {
        return (JSONObject) gateway.server.table("orders").get(0);
    }

    /** confirm order on the locked seats, once priced, with the user's phone */
    public ConfirmOrderActivity confirmOrder() throws Exception {
        final ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class,
                lockedSeats().setClass(TicketApplication.getContext(), ConfirmOrderActivity.class)).setup().get();
        GatewayRule.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.binding.acgoTotalTv.getText().length() > 0;
            }
        });
        activity.binding.acgoRemarkEt.setText("13800000001");
        return activity;
    }

    /** clicks item of the dialog shown last */
    public static void choose(int item) {
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
    }

    /** taps the discount row as a finger does: the first view up from its text that takes clicks gets it */
    public static void tapDiscountRow(ConfirmOrderActivity activity) {
        View view = activity.binding.acgoSelectFavTypeTv;
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** the coupon page that item of the privilege choice opens (no card, the card MC1001, coupons, online coupons) */
    public static ActivityController<CouponActivity> couponPage(ConfirmOrderActivity activity, int item) {
        tapDiscountRow(activity);
        choose(item);
        return Robolectric.buildActivity(CouponActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
    }

    /** types code on the coupon page and adds it; waits for a message or the code listed */
    public static void addCode(final CouponActivity page, String code) throws Exception {
        final int toasts = ShadowToast.shownToastCount();
        final int items = page.binding.couponRecycler.getAdapter().getItemCount();
        ((EditText) page.binding.couponEdit.getChildAt(0)).setText(code);
        ((ViewGroup) page.binding.getRoot()).getChildAt(1).performClick();
        GatewayRule.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.shownToastCount() > toasts || page.binding.couponRecycler.getAdapter().getItemCount() > items;
            }
        });
    }

    /** taps the coupon page's ensure (its header's right text) */
    public static void ensure(CouponActivity page) {
        ((ViewGroup) ((ViewGroup) page.binding.getRoot()).getChildAt(4)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();   // the binding answers and closes on its rebind
    }

    /** the coupon page's ensure: its answer goes back to confirm order */
    public static void ensure(CouponActivity page, ConfirmOrderActivity activity) {
        ensure(page);
        shadowOf(activity).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }
}
