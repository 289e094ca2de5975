/*
 * Runs the cinema picker in two stages. loadData asks LocationHelper for a position;
 * onLocationChanged stores it, and refresh() starts over at page 1. Each loadPage appends that
 * page's cinemas to the accumulated list and hands the view a copy. Paging state lives in
 * pageIndex, the last page loaded, together with hasMore and loading, and loadMore proceeds only
 * when a location exists, more cinemas remain and no request is running. Every gateway request
 * carries requestTag, so refresh and reloadAll can cancel outstanding pages.
 */
package com.quanonix.ticket.app.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.content.CinemaListContract;
import com.quanonix.ticket.app.presenter.contract.cinema.SelectCinemaPresenter;
import com.quanonix.ticket.app.presenter.manager.CinemaManager;
import com.quanonix.ticket.app.presenter.support.LocationHelper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.account.service.CinemaServiceImpl;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.request.GetCinemasRequest;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates the user (AMap location), then lists the gateway's cinemas of that city, nearest first,
 * a page at a time. Choosing a cinema stores it as the selected cinema (and its city as
 * "selectCityCode") and returns it to the caller with RESULT_OK.
 */
public class SelectCinemaPresenterImpl implements SelectCinemaPresenter, AMapLocationListener {

    static final int PAGE_SIZE = 20;

    private final Activity activity;
    private final CinemaService cinemaService;
    /**
     * Taken once at construction, so every request and every cancel of this instance uses the same
     * tag.
     */
    private final int requestTag = hashCode();
    private CinemaListContract.CinemaListView view;
    private LocationHelper locationHelper;
    private AMapLocation location;
    private String cinemaId;
    /**
     * All pages loaded since the last refresh; the view only ever receives copies.
     */
    private final List<CinemaVo> cinemas = new ArrayList<>();
    /**
     * 0 after a refresh and set to a page only when that page succeeds, so a failed page is asked
     * for again by the next loadMore.
     */
    private int pageIndex;
    private boolean hasMore;
    private boolean loading;

    public SelectCinemaPresenterImpl(Activity activity) {
        this.activity = activity;
        this.cinemaService = ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(),
                CinemaServiceImpl.class.getName());
    }

    @Override
    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    @Override
    public void setView(CinemaListContract.CinemaListView view) {
        this.view = view;
    }

    @Override
    public CinemaListContract.CinemaListView getView() {
        return view;
    }

    /** Locates the user, then loads the first page. */
    @Override
    public void loadData() {
        // Loading shows while the position is pending, before any request exists.
        setLoading(true);
        if (locationHelper == null) {
            locationHelper = new LocationHelper(this);
        }
        locationHelper.requestLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        this.location = location;
        refresh();
    }

    @Override
    public void refresh() {
        // Without a position there is nothing to query, so refresh falls back to locating first.
        if (location == null) {
            loadData();
            return;
        }
        // Outstanding pages under requestTag are cancelled before the list is cleared, so old and
        // new results are not mixed.
        cinemaService.cancel(requestTag);
        cinemas.clear();
        pageIndex = 0;
        loadPage(1);
    }

    @Override
    public void loadMore() {
        // loading is set by onStart of the running request, so a second page cannot be requested
        // while one is in flight.
        if (location != null && hasMore && !loading) {
            loadPage(pageIndex + 1);
        }
    }

    @Override
    public void reload() {
        refresh();
    }

    private void loadPage(final int page) {
        GetCinemasRequest request = new GetCinemasRequest(location.getCityCode(), location.getLatitude(),
                location.getLongitude(), page, PAGE_SIZE);
        cinemaService.getCinemas(requestTag, request, new PayInfoCallback<CinemaListMo>() {
            @Override
            public void onStart() {
                setLoading(true);
            }

            @Override
            public void onSuccess(CinemaListMo result) {
                setLoading(false);
                pageIndex = page;
                if (result != null && result.cinemas != null) {
                    for (CinemaMo mo : result.cinemas) {
                        cinemas.add(toVo(mo));
                    }
                }
                // More remain while the accumulated count is below the reported total, e.g. total
                // 45 with 40 loaded gives true and a third page of 20; a null result ends paging.
                hasMore = result != null && cinemas.size() < result.total;
                // A copy, so later appends do not change the list the view holds.
                view.setCinemas(new ArrayList<>(cinemas));
                // The empty message appears only when no cinema at all has been loaded; null
                // clears it.
                view.getItemsAdapter().setMessage(cinemas.isEmpty() ? TicketApplication.getStr(com.quanonix.ticket.R.string.no_cinemas) : null);
            }

            @Override
            public void onError(int errorType, int errorCode, String errorMsg) {
                setLoading(false);
                // Cinemas already loaded stay in place; only the message changes.
                view.getItemsAdapter().setMessage(errorMsg);
            }
        });
    }

    /**
     * Copies the gateway fields one to one into the view object.
     */
    static CinemaVo toVo(CinemaMo mo) {
        CinemaVo vo = new CinemaVo();
        vo.setCinemaLinkId(mo.cinemaLinkId);
        vo.setName(mo.name);
        vo.setShortName(mo.shortName);
        vo.setAddress(mo.address);
        vo.setPhone(mo.phone);
        vo.setCityCode(mo.cityCode);
        vo.setLatitude(mo.latitude);
        vo.setLongitude(mo.longitude);
        vo.setGoodable(mo.goodable);
        return vo;
    }

    @Override
    public void selectCinema(CinemaVo item) {
        // A null pick is ignored and the screen stays open.
        if (item == null) {
            return;
        }
        CinemaManager.getInstance().saveCinema(item);
        // The city is stored under "selectCityCode" next to the cinema kept by CinemaManager.
        PreferenceHelper.putString(TicketApplication.getAppContext(), "selectCityCode", item.getCityCode());
        Intent data = new Intent();
        data.putExtra("selectCinema", item);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void returnHome() {
        activity.finish();
    }

    @Override
    public void setLoading(boolean isloading) {
        this.loading = isloading;
        // The view may not be set yet when locating starts, so then only the flag is kept.
        if (view != null) {
            view.getItemsAdapter().setLoading(isloading);
        }
    }

    /** Called when the screen closes: stops locating and drops pending requests. */
    @Override
    public void reloadAll() {
        // locationHelper is still null if loadData never ran.
        if (locationHelper != null) {
            locationHelper.release();
        }
        cinemaService.cancel(requestTag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
