/*
 * Backs a ViewPager with one ImageView per photo url, created in instantiateItem and removed in
 * destroyItem. The view itself is the page key, which isViewFromObject checks by identity. The
 * list is held by reference.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.ticket.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One full-size page per photo url.
 */
public class FilmStillsPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> photos;

    public FilmStillsPagerAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // FIT_CENTER shows the whole photo scaled to fit inside the page, unlike the grid's
        // CENTER_CROP.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Picasso.with(context).load(photos.get(position)).placeholder(R.drawable.film_still_placeholder).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
