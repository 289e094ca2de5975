package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * One order as the gateway lists it: ticket part, goods, pay info and (for card orders) level info.
 */
public class OrderMo extends BaseMo implements Serializable {
    public String orderId;
    public String orderType;
    public String orderStatus;
    public String cinemaLinkId;
    public String cinemaName;
    public String cinemaAddress;
    public long createTime;
    public String orderCode;
    public String ticketPrice;
    public String goodsPrice;
    public String totalAmount;
    public String confirmationId;
    public String pickUpCode;
    public String pickUpPass;
    public String mobile;
    public long refundSuccessTime;
    /** ms left to pay an unpaid order */
    public long expireIn;
    public String refundFlag;
    public String servicePhone;
    public String cinemaPhoneNumber;
    public String notice;
    public TicketOrderMo ticketInfo;
    public List<GoodMo> goodsInfos;
    public OrderPayMo payInfo;
    public CardLevelForSaleInfo levelInfo;
}
