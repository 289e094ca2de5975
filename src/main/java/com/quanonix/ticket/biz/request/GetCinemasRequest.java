package com.quanonix.ticket.biz.request;

/**
 * Asks the gateway for the cinemas of a city, nearest to (latitude, longitude) first, one page at a time.
 */
public class GetCinemasRequest {
    public String cityCode;
    public double latitude;
    public double longitude;
    public int pageIndex;
    public int pageSize;

    public GetCinemasRequest(String cityCode, double latitude, double longitude, int pageIndex, int pageSize) {
        this.cityCode = cityCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
