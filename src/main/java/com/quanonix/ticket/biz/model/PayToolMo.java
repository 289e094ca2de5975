/*
 * A payment tool, optionally linked to a member card.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PayToolMo implements Serializable {
    public String payToolId;
    public String payToolName;
    public String payToolPlatformType;
    /**
     * Starts as true, so a new instance counts as usable.
     */
    public boolean canUse = true;
    public MemberCardMo memberCard;
}
