/*
 * Price offers, payment tools and member cards, answered together in one object.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class PayInfoMo implements Serializable {
    public List<PrivilegeMo> privileges;
    public List<PayToolMo> payTools;
    public List<MemberCardMo> memberCards;
}
