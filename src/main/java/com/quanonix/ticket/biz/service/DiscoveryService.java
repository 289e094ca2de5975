package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.common.ServiceCodes;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.common.shawshank.ResultCallback;

/**
 * A cinema's discovery page (articles, member cards, goods); requests are tagged with key so
 * cancel(key) drops them.
 */
public interface DiscoveryService {

    int CODE_DISCOVERY_INFO = ServiceCodes.CODE_702;

    void getDiscoveryInfo(int key, GetDiscoveryInfoRequest request, ResultCallback<DiscoveryInfoMo> callback);

    void cancel(int key);
}
