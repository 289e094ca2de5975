/*
 * Shows a cinema list with a map, built through the base class steps setContentLayout,
 * initPresenter, initData and bindViews. CinemaListViewImpl acts as the view and
 * SelectCinemaPresenterImpl as the presenter, seeded with the cinema id from the launch intent.
 * bindViews links the two both ways before loading data. The lifecycle callbacks below pass on to
 * the layout's map view.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.content.CinemaListContract;
import com.quanonix.ticket.app.presenter.contract.cinema.SelectCinemaPresenter;
import com.quanonix.ticket.app.presenter.impl.SelectCinemaPresenterImpl;
import com.quanonix.ticket.app.presenter.intent.builder.CinemaIntentParser;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaListViewImpl;
import com.quanonix.ticket.databinding.ActivitySelectCinemaMvvmBinding;

public class NewSelectCinemaActivity extends BaseActivityMVVM<ActivitySelectCinemaMvvmBinding> {
    public static final int REQUEST_CODE_SELECT_CINEMA = 0x01;

    CinemaListContract.CinemaListView cinemaPresenter;
    SelectCinemaPresenter selectPresenter;

    @Override
    protected void setContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_cinema_mvvm);
    }

    @Override
    protected void initPresenter() {
        cinemaPresenter = new CinemaListViewImpl(this);
        // initPresenter uses binding, so setContentLayout must have run first.
        cinemaPresenter.setListView(binding.cinemaListView);
        cinemaPresenter.setMapView(binding.mapView);
    }

    @Override
    protected void initData() {
        selectPresenter = new SelectCinemaPresenterImpl(this);
        selectPresenter.setCinemaId(CinemaIntentParser.fromIntent(getIntent()).cinemaId);
    }

    @Override
    protected void bindViews() {
        // View and presenter are linked both ways before loadData so that results have a view to
        // land in. This step needs the fields set by both initPresenter and initData.
        cinemaPresenter.setPresenter(selectPresenter);
        selectPresenter.setView(cinemaPresenter);
        selectPresenter.loadData();
        binding.setPresenter(cinemaPresenter);
        // The map view is created with the saved state held by the base class.
        binding.mapView.onCreate(savedState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the select presenter without calling super.
        selectPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        binding.mapView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // After the map view is destroyed, the presenter's reloadAll is called.
        selectPresenter.reloadAll();
    }
}
