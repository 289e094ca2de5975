package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A cinema as the screens show it; stored as the selected cinema (pref "com.quanonix.data.CINEMA_VO")
 * and passed between screens as the "selectCinema" extra.
 */
public class CinemaVo extends BaseObservable implements Serializable {

    /** Set when this cinema replaces another, so pages that loaded for the old one load again. */
    public boolean changeLoadedToFalse;

    private String cinemaLinkId;
    private String name;
    private String shortName;
    private String address;
    private String phone;
    private String cityCode;
    private double latitude;
    private double longitude;
    private boolean goodable;
    private CinemaSpecialOfferListVo cinemaSpecialOfferListVo;

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isGoodable() {
        return goodable;
    }

    public void setGoodable(boolean goodable) {
        this.goodable = goodable;
    }

    /** starts the cinema's special offers anew (empty) until its schedules bring them */
    public void initCinemaSpecialOfferList() {
        cinemaSpecialOfferListVo = new CinemaSpecialOfferListVo(null);
    }

    public void setCinemaSpecialOfferListVo(CinemaSpecialOfferListVo cinemaSpecialOfferListVo) {
        this.cinemaSpecialOfferListVo = cinemaSpecialOfferListVo;
    }
}
