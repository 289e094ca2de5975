package com.quanonix.ticket.biz.request;

/**
 * Asks the gateway for a cinema's discovery page: articles, member cards and goods.
 * type "ALL" for all three, "MEMBERCARD" for the cards only.
 */
public class GetDiscoveryInfoRequest {
    public String cinemaLinkId;
    public String cityCode;
    public String type;
    public String clientType;

    public GetDiscoveryInfoRequest(String cinemaLinkId, String cityCode, String type, String clientType) {
        this.cinemaLinkId = cinemaLinkId;
        this.cityCode = cityCode;
        this.type = type;
        this.clientType = clientType;
    }
}
