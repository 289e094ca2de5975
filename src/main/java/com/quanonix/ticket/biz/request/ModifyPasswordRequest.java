package com.quanonix.ticket.biz.request;

/** both passwords as MD5 hex */
public class ModifyPasswordRequest {
    public String oldPassword;
    public String newPassword;
}
