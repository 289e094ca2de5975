/*
 * Backs a grid with one ImageView per photo url, each loaded by Picasso with a placeholder. The
 * caller's list is held by reference, so its changes show only after notifyDataSetChanged.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quanonix.ticket.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The photo grid's cells: one image per url.
 */
public class FilmStillsGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> photos;
    private final int cellHeight;

    public FilmStillsGridAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
        // Converts 100 dp to pixels, so at density 2.0 a cell is 200 px high and at 1.5 it is 150.
        // The cast truncates any fraction.
        this.cellHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public String getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, and only a new one gets the layout params and scale
        // type. Picasso's into cancels any earlier load into the same view, so a reused cell ends
        // up showing its new url.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellHeight));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Picasso.with(context).load(photos.get(position)).placeholder(R.drawable.film_still_placeholder).into(image);
        return image;
    }
}
