/*
 * Shows photo URLs from the intent in a ViewPager, starting at the given position and titling each
 * page as "n/total". The page-change listener is bound by ButterKnife, and the title goes through
 * data binding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.FilmStillsPagerAdapter;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.databinding.ActivityPagerImageBinding;

import java.util.List;

public class PagerImageActivity extends TicketActivity<ActivityPagerImageBinding> {
    private int                    position;
    private List<String>           photoList;
    private FilmStillsPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pager_image);

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing position extra yields 0.
            position = extras.getInt("position");
            photoList = extras.getStringArrayList("photoList");
        }
        setupPager();
    }

    @OnPageChange(R.id.viewpager_film_still_list)
    public void onStillPageChange(int position) {
        // position is zero-based and this parameter hides the field. Example: page index 2 of 5
        // photos gives "3/5".
        binding.setTitle(position + 1 + "/" + photoList.size());
    }


    private void setupPager() {
        // An empty or missing list leaves the pager without an adapter or title.
        if (!ObjectUtil.getInstance().isEmpty(photoList)) {
            if (adapter == null) {
                adapter = new FilmStillsPagerAdapter(this, photoList);
                binding.viewpagerFilmStillList.setAdapter(adapter);
                binding.viewpagerFilmStillList.setCurrentItem(position);
                // The title is set directly because moving to the start page, above all page 0,
                // may fire no page change.
                onStillPageChange(position);
            }
        }
    }
}
