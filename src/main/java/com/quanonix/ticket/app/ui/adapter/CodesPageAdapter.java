/*
 * Pages through a private copy of the code list. setCodes replaces the copy and notifies the
 * pager, and instantiateItem builds one centred TextView per code. Because getItemPosition returns
 * POSITION_NONE, the pager rebuilds every page after a change. release empties the list through
 * setCodes.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per card code, each showing the code to be scanned.
 */
public class CodesPageAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> codes = new ArrayList<>();

    public CodesPageAdapter(Context context) {
        this.context = context;
    }

    public void setCodes(List<String> codes) {
        // The codes are copied, so later changes to the caller's list do not show until setCodes
        // is called again.
        this.codes.clear();
        this.codes.addAll(codes);
        notifyDataSetChanged();
    }

    public String getCode(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount()-1.
        return codes.get(position);
    }

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        // Size 24 is in scaled pixels, the unit setTextSize(float) uses.
        page.setTextSize(24);
        page.setText(codes.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every existing page is reported stale, so after setCodes the old pages are destroyed and
        // recreated with the new codes.
        return POSITION_NONE;
    }

    /** the codes are no longer shown */
    public void release() {
        setCodes(new ArrayList<String>());
    }
}
