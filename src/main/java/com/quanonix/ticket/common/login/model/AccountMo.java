/*
 * The account profile carried in LoginMo.account, as plain public Serializable fields.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class AccountMo implements Serializable {
    public String accountId;
    public String nickname;
    public String headImgUrl;
    public String mobile;
    public String vocation;
    public String hobby;
}
