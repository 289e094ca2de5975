package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMo;
import com.quanonix.ticket.GatewayRule;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.ScheduleMo;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** User 10001 logged in, with two seats of schedule S101 (35.00 each) locked as the seat screen does. */
class OrderFlow {
    final GatewayRule gateway;
    final String sid;

    OrderFlow(GatewayRule gateway) {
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

    JSONObject onlyOrder() {
        return (JSONObject) gateway.server.table("orders").get(0);
    }
}
