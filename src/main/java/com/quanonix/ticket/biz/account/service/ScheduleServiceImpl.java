/*
 * Fetches a cinema's schedules by queuing one request under the caller's key. The caller's
 * CinemaLinkRequest is the body and the task's third flag is false.
 */
package com.quanonix.ticket.biz.account.service;

import com.quanonix.ticket.biz.account.ShawshankServiceBase;
import com.quanonix.ticket.biz.account.ScheduleService;
import com.quanonix.ticket.biz.common.ServiceCodes;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.CinemaLinkRequest;
import com.quanonix.ticket.biz.response.BaseResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

public class ScheduleServiceImpl extends ShawshankServiceBase implements ScheduleService {

    @Override
    public void fetchSchedules(int key, CinemaLinkRequest request, ResultCallback<ScheduleListMo> callback) {
        // Does the same as the base class's request(key, task), written out in full.
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask<>(request, ScheduleListResponse.class, false,
                ServiceCodes.CODE_1100, callback));
    }

    /**
     * Fixes the answer type, so the task can parse a ScheduleListMo.
     */
    public static class ScheduleListResponse extends BaseResponse<ScheduleListMo> {
    }
}
