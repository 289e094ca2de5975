/*
 * Presents one price offer: its id, total, ticket and goods costs, the prices before the offer,
 * and its goods and ticket lists. All of these are read through the wrapped PrivilegeMo on each
 * call. The offer's card is wrapped once in a MemberCardVo at construction; without a card,
 * getCardInfo returns null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;

import java.io.Serializable;
import java.util.List;

public class PrivilegeVo implements Serializable {
    private final PrivilegeMo mo;
    private MemberCardVo cardInfo;

    public PrivilegeVo(PrivilegeMo mo) {
        this.mo = mo;
        if (mo.cardInfo != null) {
            cardInfo = new MemberCardVo(mo.cardInfo);
        }
    }

    public String getPrivilegeId() {
        return mo.privilegeId;
    }

    public String getPrivilegeTotalPrice() {
        return mo.privilegeTotalPrice;
    }

    public String getTicketCost() {
        return mo.ticketCost;
    }

    public String getGoodsCost() {
        return mo.goodsCost;
    }

    public String getOriginalTicketTotalPrice() {
        return mo.originalTicketTotalPrice;
    }

    public String getOriginalGoodsTotalPrice() {
        return mo.originalGoodsTotalPrice;
    }

    /**
     * Returns the model's own list rather than a copy, so changes to it show in the model.
     */
    public List<GoodMo> getGoodsInfos() {
        return mo.goodsInfos;
    }

    public List<TicketOrderMo> getTicketInfos() {
        return mo.ticketInfos;
    }

    public MemberCardVo getCardInfo() {
        return cardInfo;
    }
}
