package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

/** a session: sid (the token), tid, and the account it belongs to */
public class LoginMo implements Serializable {
    public String sid;
    public String tid;
    public AccountMo account;
}
