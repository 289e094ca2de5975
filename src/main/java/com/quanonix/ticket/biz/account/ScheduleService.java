package com.quanonix.ticket.biz.account;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.CinemaLinkRequest;
import com.quanonix.ticket.common.shawshank.ResultCallback;

/**
 * A cinema's films and their schedules; requests are tagged with key so cancel(key) drops them.
 */
public interface ScheduleService {

    void fetchSchedules(int key, CinemaLinkRequest request, ResultCallback<ScheduleListMo> callback);

    void cancel(int key);
}
