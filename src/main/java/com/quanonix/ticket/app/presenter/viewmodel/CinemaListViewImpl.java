/*
 * Holds the cinema selection screen's list and mirrors it onto a map when one is attached.
 * setCinemas replaces the list, redraws the markers, fits the camera and notifies bound views. The
 * title bar and row binding are made once; the list view, map view and presenter are attached
 * later by the caller. Until the list view or map view is attached, scrollToTop or the map step
 * does nothing. getFirstIndex depends on the list, while getCount is fixed.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter;
import com.quanonix.ticket.app.presenter.card.ExpertInfoViewModel;
import com.quanonix.ticket.app.presenter.content.CinemaListContract;
import com.quanonix.ticket.app.presenter.content.TitleBarContract;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.j;

/**
 * The cinema selection screen's state: the cinemas (list rows and map markers), the title bar and
 * the fail/refresh strip. getCount() and getFirstIndex() are the map's and the list's visibility.
 */
public class CinemaListViewImpl extends BaseObservable implements CinemaListContract.CinemaListView {

    /** variable of a cinema row (listitem_select_cinema) */
    public static final int VARIABLE_CINEMA = 30;

    private final Activity activity;
    private List<CinemaVo> cinemas = new ArrayList<>();
    private final TitleBarContract.TitleBarView titleBar;
    private final ExchangeStatePresenter itemsAdapter = new ExchangeStatePresenter();
    /**
     * Binds each row's CinemaVo to variable 30 of listitem_select_cinema.
     */
    private final j itemBinding = j.of(VARIABLE_CINEMA, R.layout.listitem_select_cinema);
    private CinemaListContract.CinemaListPresenter presenter;
    private ListView listView;
    private MapView mapView;

    public CinemaListViewImpl(Activity activity) {
        this.activity = activity;
        // left button: the next page of cinemas; right button: locate and load again
        this.titleBar = new ExpertInfoViewModel(View.VISIBLE, TicketApplication.getStr(R.string.load_more),
                View.VISIBLE, TicketApplication.getStr(R.string.retry), TicketApplication.getStr(R.string.select_cinema));
    }

    @Override
    public void setCinemas(List<CinemaVo> cinemas) {
        // The caller's list is kept as given, not copied.
        this.cinemas = cinemas;
        // Without a map only the list changes; a map attached later stays empty until the next
        // setCinemas call.
        if (mapView != null) {
            // Old markers are removed first, so a reload does not stack them.
            mapView.getMap().clear();
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            for (CinemaVo cinema : cinemas) {
                mapView.getMap().addMarker(new MarkerOptions()
                        .position(new LatLng(cinema.getLatitude(), cinema.getLongitude()))
                        .title(cinema.getName()));
                bounds.include(new LatLng(cinema.getLatitude(), cinema.getLongitude()));
            }
            // With no cinemas the camera stays where it was.
            if (!cinemas.isEmpty()) {
                // Fits every marker in view with 50 pixels of padding.
                mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
            }
        }
        // Raises changes for property ids 28 and 89, so bound views re-read this object.
        notifyPropertyChanged(28);
        notifyPropertyChanged(89);
    }

    @Override
    public List<CinemaVo> getCinemas() {
        return cinemas;
    }

    @Override
    public TitleBarContract.TitleBarView getTitleBar() {
        return titleBar;
    }

    @Override
    public int getFirstIndex() {
        // GONE for an empty list, such as before the first load.
        return cinemas.isEmpty() ? View.GONE : View.VISIBLE;
    }

    @Override
    public int getCount() {
        // Fixed value: the map is always shown.
        return View.VISIBLE;
    }

    @Override
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public j getItemBinding() {
        return itemBinding;
    }

    @Override
    public ExchangeStatePresenter getItemsAdapter() {
        return itemsAdapter;
    }

    @Override
    public void setPresenter(CinemaListContract.CinemaListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CinemaListContract.CinemaListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void scrollToTop() {
        // Does nothing until setListView has been called.
        if (listView != null) {
            listView.setSelection(0);
        }
    }

    @Override
    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }
}
