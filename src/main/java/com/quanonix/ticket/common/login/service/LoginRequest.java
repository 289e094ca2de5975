package com.quanonix.ticket.common.login.service;

/** passport and password (MD5 hex, raw for CARD, the SMS code for VERIFYCODE) of a login type */
public class LoginRequest {
    public String passport;
    public String password;
    public String type;
    public String touristU;
    public String touristI;
}
