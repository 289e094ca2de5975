/*
 * Shows a grid of photo URLs passed in the intent extras, under a count title whose wording
 * depends on whether the caller was the film or the cinema detail screen. Tapping a cell opens
 * PagerImageActivity on the same list at that position. Grid clicks are bound through ButterKnife,
 * while the title and adapter go through data binding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.FilmStillsGridAdapter;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.databinding.ActivityNightGirdBinding;

import java.util.ArrayList;
import java.util.List;

public class NineGirdActivity extends TicketActivity<ActivityNightGirdBinding> {

    /**
     * These class names are compared with the skipSource extra to choose the title wording.
     */
    private final String filmDetailClassName = FilmDetailActivity.class.getName();

    private final String cinemaDetailClassName = CinemaDetailActivity.class.getName();

    private List<String> photoList;

    private String skipSource;

    private FilmStillsGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_night_gird);

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            photoList = extras.getStringArrayList("photoList");
            skipSource = extras.getString("skipSource");
        }

        // The title and adapter are set only when both the photo list and skipSource are
        // non-empty. Otherwise the grid is left without an adapter.
        if (!ObjectUtil.getInstance().isEmpty(photoList)
                && !ObjectUtil.getInstance().isEmpty((Object) skipSource)) {
            updatePhotoCountTitle();
        }
    }

    @OnItemClick(R.id.gridView)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With an empty or missing list, a tap opens nothing.
        if (!ObjectUtil.getInstance().isEmpty(photoList)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The cast holds because the list came from getStringArrayList, which returns an
            // ArrayList.
            bundle.putStringArrayList("photoList", (ArrayList<String>) photoList);
            bundle.putInt("position", position);
            intent.setClass(this, PagerImageActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void updatePhotoCountTitle() {
        String messageContent = "";
        // An unknown skipSource leaves messageContent empty, so the title becomes "". Example: 9
        // photos from the film screen format the film string with 9.
        if (filmDetailClassName.equals(skipSource)) {
            messageContent = getResources().getString(R.string.film_photo_total_number);
        } else if (cinemaDetailClassName.equals(skipSource)) {
            messageContent = getResources().getString(R.string.cinema_photo_total_number);
        }
        binding.setTitle(String.format(messageContent, photoList.size()));
        // The adapter is created on the first call; later calls only refresh it.
        if (adapter == null) {
            adapter = new FilmStillsGridAdapter(this, photoList);
            binding.gridView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
