/*
 * Gets discovery information by queuing one request task under the caller's key. The
 * GetDiscoveryInfoRequest is passed unchanged with the task's third flag false, and cancel(key)
 * from the base class drops it.
 */
package com.quanonix.ticket.biz.account.service;

import com.quanonix.ticket.biz.account.ShawshankServiceBase;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.response.GetDiscoveryInfoResponse;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

public class DiscoveryServiceImpl extends ShawshankServiceBase implements DiscoveryService {

    @Override
    public void getDiscoveryInfo(int key, GetDiscoveryInfoRequest request, ResultCallback<DiscoveryInfoMo> callback) {
        request(key, new ShawshankRequestTask<>(request, GetDiscoveryInfoResponse.class, false, CODE_DISCOVERY_INFO, callback));
    }
}
