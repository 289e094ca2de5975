package com.quanonix.ticket.biz.model;

/**
 * A cinema as the gateway sends it.
 */
public class CinemaMo {
    public String cinemaLinkId;
    public String name;
    public String shortName;
    public String address;
    public String phone;
    public String cityCode;
    public double latitude;
    public double longitude;
    public boolean goodable;
}
