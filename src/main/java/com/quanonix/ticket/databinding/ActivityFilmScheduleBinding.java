/*
 * Wires the film schedule layout's views to a FilmSchedulePresenter. The constructor finds each
 * view by its slot, gives the four lists their layout managers and sends clicks on the cinema
 * name, the notice button and the login bar to onClick. setPresenter, or a change in any of the
 * twelve observables that executeBindings registers, marks the binding dirty and asks for a
 * rebind. executeBindings then reads every value from the presenter again and attaches the list
 * adapters once per presenter. Last, it pushes the showing flags into the two bottom-bar includes
 * and runs their pending bindings.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.ViewBindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.card.EmptyPageState;
import com.quanonix.ticket.app.presenter.card.FilmSchedulePresenter;
import com.quanonix.ticket.app.presenter.vModel.NoticeViewModel;
import com.quanonix.ticket.common.login.LoginManager;

/**
 * Binds activity_film_schedule to its presenter (variable 182): the cinema, its activities, the
 * films, the date tabs and the shows of the chosen day, the hint when a day has none, the empty
 * page, the notice, and the login / bind-card bars at the bottom.
 */
public class ActivityFilmScheduleBinding extends ViewDataBinding implements View.OnClickListener {

    /**
     * Slots 1 and 2 of the mapped views are the two bottom-bar includes, and both sit under the
     * root at slot 0.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_mvvm_schedule_bottom_login_layout",
                        "include_mvvm_schedule_bottom_bind_card_layout"}, new int[]{1, 2},
                new int[]{R.layout.include_mvvm_schedule_bottom_login_layout,
                        R.layout.include_mvvm_schedule_bottom_bind_card_layout});
        // Each id's slot is its position plus 3, after the root and the two includes:
        // schedule_cinema_name is slot 3 and schedule_notice_button is slot 21, matching the casts
        // in the constructor.
        int[] ids = {R.id.schedule_cinema_name, R.id.schedule_share, R.id.schedule_activity_list, R.id.schedule_expand,
                R.id.schedule_film_list, R.id.schedule_film_name, R.id.schedule_date_list, R.id.schedule_hint_layout,
                R.id.schedule_hint, R.id.schedule_prev_date, R.id.schedule_next_date, R.id.schedule_list,
                R.id.schedule_empty_layout, R.id.schedule_empty_image, R.id.schedule_empty_message,
                R.id.schedule_refresh, R.id.schedule_notice_layout, R.id.schedule_notice_message, R.id.schedule_notice_button};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 3);
        }
    }

    public final ScheduleBottomLoginBinding loginBar;
    public final ScheduleBottomBindCardBinding bindCardBar;
    public final TextView cinemaName;
    public final TextView share;
    public final RecyclerView activityList;
    public final TextView expand;
    public final RecyclerView filmList;
    public final TextView filmName;
    public final RecyclerView dateList;
    public final View hintLayout;
    public final TextView hint;
    public final Button prevDate;
    public final Button nextDate;
    public final RecyclerView scheduleList;
    public final View emptyLayout;
    public final ImageView emptyImage;
    public final TextView emptyMessage;
    public final Button refresh;
    public final View noticeLayout;
    public final TextView noticeMessage;
    public final Button noticeButton;

    private FilmSchedulePresenter presenter;
    /**
     * One flag covers all views, so any change rebinds everything and executeBindings reads every
     * value again, not just the changed ones.
     */
    private boolean dirty = true;
    /**
     * Whether the current presenter's adapters are attached to the four lists; setPresenter resets
     * it.
     */
    private boolean listsBound;

    public ActivityFilmScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // Room for the twelve observables that executeBindings registers, in slots 0 to 11.
        super(bindingComponent, root, 12);
        // 22 slots: the root, the two includes and the 19 views that have an id.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        loginBar = (ScheduleBottomLoginBinding) bindings[1];
        bindCardBar = (ScheduleBottomBindCardBinding) bindings[2];
        cinemaName = (TextView) bindings[3];
        share = (TextView) bindings[4];
        activityList = (RecyclerView) bindings[5];
        expand = (TextView) bindings[6];
        filmList = (RecyclerView) bindings[7];
        filmName = (TextView) bindings[8];
        dateList = (RecyclerView) bindings[9];
        hintLayout = (View) bindings[10];
        hint = (TextView) bindings[11];
        prevDate = (Button) bindings[12];
        nextDate = (Button) bindings[13];
        scheduleList = (RecyclerView) bindings[14];
        emptyLayout = (View) bindings[15];
        emptyImage = (ImageView) bindings[16];
        emptyMessage = (TextView) bindings[17];
        refresh = (Button) bindings[18];
        noticeLayout = (View) bindings[19];
        noticeMessage = (TextView) bindings[20];
        noticeButton = (Button) bindings[21];
        // The activity list and the schedule list scroll vertically; the film gallery and the date
        // tabs scroll horizontally.
        activityList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        filmList.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false));
        dateList.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false));
        scheduleList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        cinemaName.setOnClickListener(this);
        noticeButton.setOnClickListener(this);
        // Clicks in the login bar also reach onClick, whose last branch starts login.
        loginBar.setListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either include also counts, since executeBindings is where their
        // bindings run.
        return dirty || loginBar.hasPendingBindings() || bindCardBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable is accepted; returning false for any other id tells the
        // caller it was not set.
        if (variableId != 182) {
            return false;
        }
        setPresenter((FilmSchedulePresenter) variable);
        return true;
    }

    public void setPresenter(FilmSchedulePresenter presenter) {
        this.presenter = presenter;
        // A new presenter brings its own adapters, so the lists are bound again on the next pass.
        listsBound = false;
        invalidateAll();
    }

    public FilmSchedulePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any watched observable dirties the whole binding, and returning true makes
        // the base class ask for a rebind.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared first, so a change raised during binding marks the binding dirty
        // again for another pass.
        dirty = false;
        FilmSchedulePresenter p = presenter;
        // Without a presenter the views keep what they last showed.
        if (p == null) {
            return;
        }
        // These are registered again on every pass, with slot i watching watched[i].
        // listViewModel.get() is the current empty state, so when listViewModel holds a new one,
        // slot 5 follows it.
        Observable[] watched = {p, p.hintText, p.isDateEmpty, p.hasNextDay, p.listViewModel, p.listViewModel.get(),
                p.emptyView, p.showBuyTip, p.isLoading, p.hasActivity, p.filmVo, p.sortState};
        for (int i = 0; i < watched.length; i++) {
            updateRegistration(i, watched[i]);
        }
        // Item layouts and adapters are set once per presenter; later passes only refresh the
        // data.
        if (!listsBound) {
            listsBound = true;
            bindList(activityList, R.layout.recycle_item_activity, p.activityAdapter.get());
            bindList(filmList, R.layout.gallery_item_film_show, p.filmAdapter.get());
            bindList(dateList, R.layout.listitem_schedule_date, p.dateAdapter.get());
            bindList(scheduleList, R.layout.listitem_film_schedule_mvvm, p.scheduleAdapter.get());
        }
        // The date tabs are told on every pass that their data changed, along with the current
        // sort state.
        ViewBindingAdapters.notifyDataChanged(dateList, p.sortState.get());
        TextViewBindingAdapter.setText(cinemaName, p.getCinemaName());
        share.setOnClickListener(p.onShareClick);
        activityList.setVisibility(p.isActivityVisible() ? View.VISIBLE : View.GONE);
        expand.setVisibility(p.getHintVisibility());
        // The expand text is read only while the toggle is visible.
        if (p.getHintVisibility() == View.VISIBLE) {
            TextViewBindingAdapter.setText(expand, p.getExpandText());
        }
        expand.setOnClickListener(p.onSortClick);
        TextViewBindingAdapter.setText(filmName, p.filmVo.get() == null ? null : p.filmVo.get().getFilmName());
        // The hint row shows only when there is hint text and isDateEmpty is false.
        hintLayout.setVisibility(p.hintText.get() != null && !p.isDateEmpty.get() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(hint, p.hintText.get());
        scheduleList.setVisibility(p.isDateEmpty.get() ? View.VISIBLE : View.GONE);
        prevDate.setOnClickListener(p.onPrevDateClick);
        nextDate.setVisibility(p.hasNextDay.get() ? View.VISIBLE : View.GONE);
        nextDate.setOnClickListener(p.onDateChangeClick);
        EmptyPageState state = p.listViewModel.get();
        emptyLayout.setVisibility(state != null && state.isVisible() ? View.VISIBLE : View.GONE);
        // With no empty state the empty page is hidden, and its message, image and refresh button
        // keep their earlier values.
        if (state != null) {
            TextViewBindingAdapter.setText(emptyMessage, state.getMessage());
            emptyImage.setImageResource(state.getStatusCode());
            refresh.setVisibility(state.isShowRefresh() ? View.VISIBLE : View.GONE);
        }
        refresh.setOnClickListener(p.onRefreshClick);
        Object notice = p.emptyView.get();
        // The notice bar shows only when emptyView holds a NoticeViewModel; any other value, null
        // included, hides it and leaves its texts as they were.
        noticeLayout.setVisibility(notice instanceof NoticeViewModel ? View.VISIBLE : View.GONE);
        if (notice instanceof NoticeViewModel) {
            TextViewBindingAdapter.setText(noticeMessage, ((NoticeViewModel) notice).message);
            TextViewBindingAdapter.setText(noticeButton, ((NoticeViewModel) notice).firstText);
        }
        // The includes get their flags before their pending bindings run, so both bars change in
        // this same pass.
        loginBar.setShowing(p.showBuyTip.get());
        bindCardBar.setShowing(p.isLoading.get());
        loginBar.executePendingBindings();
        bindCardBar.executePendingBindings();
    }

    private static void bindList(RecyclerView list, int itemLayout, com.quanonix.mvvm.adapter.observable.ObservableListAdapter<?> data) {
        ViewBindingAdapters.setLayoutId(list, itemLayout);
        ViewBindingAdapters.setListData(list, data);
    }

    @Override
    public void onClick(View v) {
        FilmSchedulePresenter p = presenter;
        if (p == null) {
            return;
        }
        if (v == cinemaName) {
            p.openCinemaDetail();
        } else if (v == noticeButton) {
            // emptyView is read again at click time; if it no longer holds a notice, the click
            // does nothing.
            if (p.emptyView.get() instanceof NoticeViewModel) {
                ((NoticeViewModel) p.emptyView.get()).listener.onFirstClick();
            }
        } else {
            // Only the login bar's views reach this branch, because share, expand and the date and
            // refresh buttons use the presenter's own listeners.
            LoginManager.getInstance().startLoginActivity(v.getContext());
        }
    }

    public static ActivityFilmScheduleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view throws.
        if (!"layout/activity_film_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilmScheduleBinding(bindingComponent, view);
    }
}
