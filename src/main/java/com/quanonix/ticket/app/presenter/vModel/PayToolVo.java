/*
 * Wraps one pay tool: its id, name, platform type and usability come from the model on each call.
 * A MemberCardVo is built once when the tool carries a member card; otherwise getMemberCardVo
 * returns null. selected is written by PayToolListVo.selectPayTool.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.PayToolMo;

import java.io.Serializable;

public class PayToolVo implements Serializable {
    private final PayToolMo mo;
    private MemberCardVo memberCardVo;
    public boolean selected;

    public PayToolVo(PayToolMo mo) {
        this.mo = mo;
        if (mo.memberCard != null) {
            memberCardVo = new MemberCardVo(mo.memberCard);
        }
    }

    public String getPayToolId() {
        return mo.payToolId;
    }

    public String getPayToolName() {
        return mo.payToolName;
    }

    public String getPayToolPlatformType() {
        return mo.payToolPlatformType;
    }

    public boolean isCanUse() {
        return mo.canUse;
    }

    public MemberCardVo getMemberCardVo() {
        return memberCardVo;
    }
}
