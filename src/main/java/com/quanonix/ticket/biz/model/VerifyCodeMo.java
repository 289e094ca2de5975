package com.quanonix.ticket.biz.model;

/** answer to sending or checking an SMS code: the mobile and the seconds before another may be sent */
public class VerifyCodeMo extends BaseMo {
    public String mobile;
    public int resendSeconds;
}
