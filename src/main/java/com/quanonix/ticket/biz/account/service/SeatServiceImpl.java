/*
 * Builds a fastjson JSONObject for each seat call, keyed by the same names as the method
 * parameters. It then hands the object to send, which marks the task as needing login and queues
 * it under the caller's key.
 */
package com.quanonix.ticket.biz.account.service;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.biz.account.ShawshankServiceBase;
import com.quanonix.ticket.biz.account.SeatService;
import com.quanonix.ticket.biz.common.ServiceCodes;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.response.BaseResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

/**
 * The seat operations of the gateway; all need the user's session (logged out, the login is offered).
 */
public class SeatServiceImpl extends ShawshankServiceBase implements SeatService {

    @Override
    public void loadSeatMap(int key, String cinemaLinkId, String hallId, String scheduleId, String scheduleKey,
                            ResultCallback<SeatMapMo> callback) {
        JSONObject request = new JSONObject();
        request.put("cinemaLinkId", cinemaLinkId);
        request.put("hallId", hallId);
        request.put("scheduleId", scheduleId);
        request.put("scheduleKey", scheduleKey);
        send(key, request, SeatMapResponse.class, ServiceCodes.CODE_1101, callback);
    }

    @Override
    public void lockSeats(int key, String cinemaLinkId, String scheduleId, String seatIds, String scheduleKey,
                          ResultCallback<LockSeatsMo> callback) {
        JSONObject request = new JSONObject();
        request.put("cinemaLinkId", cinemaLinkId);
        request.put("scheduleId", scheduleId);
        // seatIds goes in as one string, not as a list.
        request.put("seatIds", seatIds);
        request.put("scheduleKey", scheduleKey);
        send(key, request, LockSeatsResponse.class, ServiceCodes.CODE_1102, callback);
    }

    @Override
    public void queryLockOrder(int key, String cinemaLinkId, String lockOrderId, ResultCallback<BaseMo> callback) {
        JSONObject request = new JSONObject();
        request.put("cinemaLinkId", cinemaLinkId);
        request.put("lockOrderId", lockOrderId);
        // queryLockOrder answers only success or failure, through a plain BaseMo.
        send(key, request, BaseMoResponse.class, ServiceCodes.CODE_1103, callback);
    }

    /**
     * Shared by all three calls. The response class is not checked against T, so each caller must
     * pair them itself, as loadSeatMap does with SeatMapResponse and ResultCallback<SeatMapMo>.
     */
    private <T> void send(int key, JSONObject request, Class<? extends BaseResponse> responseClass, int code,
                          ResultCallback<T> callback) {
        ShawshankRequestTask<T> task = new ShawshankRequestTask<>(request, responseClass, true, code, callback);
        // Set before the task is queued, so it is already in place when the request runs; the
        // constructor's own flag is passed as true as well.
        task.needLogin = true;
        prepareShawshank(key).asyncRequest(task);
    }

    /**
     * These empty subclasses fix BaseResponse's type argument, so send can name the answer type
     * with a class literal.
     */
    public static class SeatMapResponse extends BaseResponse<SeatMapMo> {
    }

    public static class LockSeatsResponse extends BaseResponse<LockSeatsMo> {
    }

    public static class BaseMoResponse extends BaseResponse<BaseMo> {
    }
}
