package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * One price offer for a lock; money texts are yuan ("70.00").
 */
public class PrivilegeMo implements Serializable {
    public String privilegeId;
    public String privilegeTotalPrice;
    public String ticketCost;
    public String goodsCost;
    public String originalTicketTotalPrice;
    public String originalGoodsTotalPrice;
    public List<GoodMo> goodsInfos;
    public List<TicketOrderMo> ticketInfos;
    public MemberCardMo cardInfo;
}
