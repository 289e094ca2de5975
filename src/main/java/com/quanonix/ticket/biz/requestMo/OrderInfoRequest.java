package com.quanonix.ticket.biz.requestMo;

/**
 * Asks the price of a lock (seats "a|b") with the goods chosen (JSON list, may be null).
 */
public class OrderInfoRequest {
    public String cinemaLinkId;
    public String scheduleId;
    public String scheduleKey;
    public String seatIds;
    public String goodsJson;

    public OrderInfoRequest(String cinemaLinkId, String scheduleId, String scheduleKey, String seatIds, String goodsJson) {
        this.cinemaLinkId = cinemaLinkId;
        this.scheduleId = scheduleId;
        this.scheduleKey = scheduleKey;
        this.seatIds = seatIds;
        this.goodsJson = goodsJson;
    }
}
