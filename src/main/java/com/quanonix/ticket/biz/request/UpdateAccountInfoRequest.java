package com.quanonix.ticket.biz.request;

/** the fields of accountInfo that are set are changed; null ones stay */
public class UpdateAccountInfoRequest {
    public AccountInfo accountInfo = new AccountInfo();

    public static class AccountInfo {
        public String nickname;
        public String headImgUrl;
        public String vocation;
        public String hobby;
    }
}
