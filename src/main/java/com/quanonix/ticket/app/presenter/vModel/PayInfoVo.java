package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pay info for a lock: the price offers, pay tools and the user's member cards (with the price
 * each card gives), which the privilege screen marks selected.
 */
public class PayInfoVo implements Serializable {
    private final List<PrivilegeVo> privileges = new ArrayList<>();
    private final PayToolListVo payToolListVo;
    private final ArrayList<MemberCardVo> memberCards = new ArrayList<>();

    public PayInfoVo(PayInfoMo mo) {
        if (mo.privileges != null) {
            for (PrivilegeMo privilege : mo.privileges) {
                privileges.add(new PrivilegeVo(privilege));
            }
        }
        payToolListVo = new PayToolListVo(mo.payTools);
        if (mo.memberCards != null) {
            for (MemberCardMo card : mo.memberCards) {
                memberCards.add(new MemberCardVo(card));
            }
        }
    }

    public List<PrivilegeVo> getPrivileges() {
        return privileges;
    }

    public PayToolListVo getPayToolListVo() {
        return payToolListVo;
    }

    public ArrayList<MemberCardVo> getMemberCards() {
        return memberCards;
    }
}
