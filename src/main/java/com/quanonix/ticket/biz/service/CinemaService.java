package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.common.ServiceCodes;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.request.GetCinemasRequest;
import com.quanonix.ticket.common.shawshank.ResultCallback;

/**
 * The cinemas around a location; requests are tagged with key so cancel(key) drops them.
 */
public interface CinemaService {

    int CODE_CINEMA_LIST = ServiceCodes.CODE_701;

    void getCinemas(int key, GetCinemasRequest request, ResultCallback<CinemaListMo> callback);

    void cancel(int key);
}
