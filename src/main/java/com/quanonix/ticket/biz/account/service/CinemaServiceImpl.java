/*
 * Gets a page of cinemas by queuing one request task under the caller's key. The GetCinemasRequest
 * is passed unchanged with the task's third flag false, and the answer arrives as a CinemaListMo
 * through the callback.
 */
package com.quanonix.ticket.biz.account.service;

import com.quanonix.ticket.biz.account.ShawshankServiceBase;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.request.GetCinemasRequest;
import com.quanonix.ticket.biz.response.GetCinemasResponse;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

public class CinemaServiceImpl extends ShawshankServiceBase implements CinemaService {

    @Override
    public void getCinemas(int key, GetCinemasRequest request, ResultCallback<CinemaListMo> callback) {
        request(key, new ShawshankRequestTask<>(request, GetCinemasResponse.class, false, CODE_CINEMA_LIST, callback));
    }
}
