/*
 * Drives a cinema screen that shows the cinema's films, each film's dates and each date's
 * showtimes through data-bound observable fields. The constructor reads filmId, date and the
 * cinema from saved state or intent extras, builds the callbacks, click listeners and four list
 * adapters, then asks scheduleService for schedules under requestTag. onScheduleListLoaded runs
 * parseScheduleList, which fills the activity and film lists and finds the film matching filmId.
 * selectFilm then fills the date list, and refreshSchedules fills the showtime list for
 * selectedDateIndex and sets the hint text and flags. selectedFilmIndex, selectedDateIndex and
 * filmVo are shared across these steps, so films must be loaded before a film is selected.
 */
package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;
import com.quanonix.mvvm.binding.state.LoadingState;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.support.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CinemaDetailParams;
import com.quanonix.ticket.app.presenter.intent.OrderParams;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyViewModel;
import com.quanonix.ticket.app.presenter.vModel.NoticeViewModel;
import com.quanonix.ticket.app.presenter.vModel.ScheduleListVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.widget.dialog.TicketDialog;
import com.quanonix.ticket.biz.account.ScheduleService;
import com.quanonix.ticket.biz.account.service.ScheduleServiceImpl;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.CinemaLinkRequest;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.helper.LoginHelper;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.DateFormatter;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.component.ComponentFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Uses the activity field, notifyPropertyChanged and the onStart/onDestroy hooks it inherits from
 * ActivityDelegate.
 */
public class FilmSchedulePresenter extends ActivityDelegate {
    private RecyclerView recyclerView;

    public ObservableBoolean hasSpecialOffer = new ObservableBoolean();
    public android.databinding.ObservableField<String> titleText = new android.databinding.ObservableField<>();
    public android.databinding.ObservableField<String> subtitleText = new android.databinding.ObservableField<>();
    public ObservableField<LoadingState> loadingState = new ObservableField<LoadingState>();
    public android.databinding.ObservableBoolean hasActivity = new android.databinding.ObservableBoolean(false);
    /**
     * Set by updateBuyHints, only when the user is logged out.
     */
    public android.databinding.ObservableBoolean showBuyTip = new android.databinding.ObservableBoolean(false);
    /**
     * Set by updateBuyHints, only when the user is logged in and the loaded list reports no bound
     * card.
     */
    public android.databinding.ObservableBoolean isLoading = new android.databinding.ObservableBoolean(false);
    public android.databinding.ObservableBoolean showNoSchedule = new android.databinding.ObservableBoolean(false);
    /**
     * refreshSchedules sets this true when the selected date's filtered showtime list is
     * non-empty, and false otherwise.
     */
    public android.databinding.ObservableBoolean isDateEmpty = new android.databinding.ObservableBoolean(false);
    public android.databinding.ObservableField<String> hintText = new android.databinding.ObservableField<>();

    /**
     * True when some date after the selected one still has an unexpired showtime. refreshSchedules
     * recomputes it only when the current date has no showtimes.
     */
    public ObservableBoolean hasNextDay = new ObservableBoolean(false);

    /**
     * This starting holder and the three below it are replaced by initAdapters during
     * construction, so views must read them only after the constructor returns.
     */
    public ObservableField<ObservableListAdapter<ActivitySimpleVo>> activityAdapter
            = new ObservableField<ObservableListAdapter<ActivitySimpleVo>>();

    /**
     * ObservableListAdapter(filmAdapter) 电影列表
     */
    public ObservableField<ObservableListAdapter<CinemaFilmVo>> filmAdapter
            = new ObservableField<ObservableListAdapter<CinemaFilmVo>>();

    public ObservableField<ObservableListAdapter<DateSchedulesVo>> dateAdapter
            = new ObservableField<ObservableListAdapter<DateSchedulesVo>>();

    public ObservableField<ObservableListAdapter<ScheduleVo>> scheduleAdapter
            = new ObservableField<ObservableListAdapter<ScheduleVo>>();

    public ObservableField<CinemaVo> cinemaVo = new ObservableField<CinemaVo>();
    /**
     * Starts at -100, then alternates between -1 and 0 through toggleSortFlag.
     */
    public ObservableInt sortState = new ObservableInt(-100);
    public ObservableField<CinemaFilmVo> filmVo = new ObservableField<CinemaFilmVo>();
    public ObservableField<Object> emptyView = new ObservableField<Object>();

    /**
     * Holds countPrivilegeWeight of the shown showtimes, or -1 when there are none.
     */
    public ObservableInt scheduleCount = new ObservableInt();

    /**
     * Index of the film whose id matches filmId, set by selectFilmByFilmId.
     */
    public ObservableInt initialFilmIndex = new ObservableInt();

    public ObservableField<EmptyPageState> listViewModel = new ObservableField<EmptyPageState>();

    public View.OnClickListener onSortClick;
    public TicketDialog confirmDialog;
    public View.OnClickListener onRefreshClick;
    public View.OnClickListener onDateChangeClick;
    public View.OnClickListener onPrevDateClick;
    public View.OnClickListener onShareClick;

    public LoginHelper loginHelper;
    SparseArray<String> stringResources;
    SparseArray<Class<? extends Activity>> activityClasses;
    private int defaultWeight;
    private int privilegeWeight;
    /**
     * Passed both to fetchSchedules and to cancel in onDestroy, so both calls refer to the same
     * requests.
     */
    private int requestTag = this.hashCode();
    private PayInfoCallback<ScheduleListMo> scheduleCallback;

    private String filmId;
    private String date;
    long beforeSoldTime;
    /**
     * Not reset when another film is selected. selectFilm keeps the previous index unless
     * selectDateFromArg finds the date passed in.
     */
    int selectedDateIndex = 0;
    private int toggleFlag = 0;
    /**
     * Stays -1 until a film matches filmId or selectFilm is called.
     */
    private int selectedFilmIndex = -1;

    private ScheduleService scheduleService;

    /**
     * A single shared page state with refresh hidden, shown whenever films have loaded.
     */
    private final EmptyPageState emptyListViewModel = new EmptyPageState();

    /**
     * Height of one activity row, 44dp converted to pixels. It sets the two-row threshold used by
     * adjustListHeight and getExpandText.
     */
    int itemHeight = ObjectUtil.getInstance().dp2px(44, TicketBaseApplication.getContext());

    /**
     * Saved state takes priority, and intent extras are read only when it is null. The string map
     * and service must be assigned before initData, because loadCinemaSchedule reads both.
     */
    public FilmSchedulePresenter(Bundle savedInstanceState, Intent intent,
                                 SparseArray<Class<? extends Activity>> activityClasses,
                                 SparseArray<String> stringResources, int defaultWeight, int privilegeWeight) {
        if (savedInstanceState == null) {
            savedInstanceState = intent.getExtras();
        }
        if (savedInstanceState != null) {
            filmId = savedInstanceState.getString("filmId");
            date = savedInstanceState.getString("date");
            // The cinema's special-offer list is initialised only when a cinema was actually
            // passed in.
            cinemaVo.set((CinemaVo) savedInstanceState.getSerializable("selectCinema"));
            if (cinemaVo.get() != null) {
                cinemaVo.get().initCinemaSpecialOfferList();
            }
        }
        emptyListViewModel.setShowRefresh(false);

        this.stringResources = stringResources;
        this.activityClasses = activityClasses;
        this.defaultWeight = defaultWeight;
        this.privilegeWeight = privilegeWeight;

        scheduleService = (ScheduleService) ShawshankServiceManager.getSafeShawshankService(ScheduleService.class.getName(),
                ScheduleServiceImpl.class.getName());
        // Starts the schedule request immediately, so everything it reads must already be set
        // above.
        initData();
    }

    /**
     * Must be called before adjustListHeight or getExpandText, because both dereference
     * recyclerView.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

    }

    /**
     * The order matters: fetchSchedules is handed scheduleCallback, and the loaded results fill
     * the adapters, so both must exist before loadCinemaSchedule.
     */
    private void initData() {
        initCallbacks();
        initClickListeners();
        initAdapters();
        loadCinemaSchedule();
    }

    private void initCallbacks() {
        loginHelper = new LoginCallback(this);
        scheduleCallback = new ScheduleCallback(this);
    }

    private void initClickListeners() {
        onSortClick = new SortClickListener(this);
        confirmDialog = new ConfirmDialogListener2(this);
        onRefreshClick = new RefreshClickListener(this);
        onPrevDateClick = new PrevDateClickListener(this);
        onDateChangeClick = new DateChangeClickListener(this);
        onShareClick = new ShareClickListener(this);
    }

    /**
     * Each adapter starts with a null first argument. The film adapter gets no item binders, while
     * the activity, date and showtime adapters each get one map.
     */
    private void initAdapters() {
        ObservableListAdapter<ActivitySimpleVo> activityAdapter
                = new ObservableListAdapter<>(null, 5, 4);
        activityAdapter.setItemBinders(createActivityItemMap());
        this.activityAdapter = new ObservableField<>(activityAdapter);

        ObservableListAdapter<CinemaFilmVo> filmAdapter
                = new ObservableListAdapter<>(null, 56);
        this.filmAdapter = new ObservableField<>(filmAdapter);

        ObservableListAdapter<DateSchedulesVo> dateAdapter
                = new ObservableListAdapter<>(null, 160, 139, true);
        dateAdapter.setItemBinders(createFilmItemMap());
        this.dateAdapter = new ObservableField<>(dateAdapter);

        ObservableListAdapter<ScheduleVo> scheduleAdapter
                = new ObservableListAdapter<>(null, 159, 139);
        scheduleAdapter.setItemBinders(createScheduleItemMap());
        this.scheduleAdapter = new ObservableField<>(scheduleAdapter);
    }

    /**
     * Without a cinema or link id, it shows an empty page with refresh enabled and sends no
     * request. Otherwise it fetches schedules tagged with requestTag.
     */
    public void loadCinemaSchedule() {
        if (ObjectUtil.getInstance().isEmpty(cinemaVo.get())
                || ObjectUtil.getInstance().isEmpty((Object) cinemaVo.get().getCinemaLinkId())) {
            EmptyPageState emptyViewModel = new EmptyPageState();
            emptyViewModel.setMessage(stringResources.get(125));
            emptyViewModel.setShowRefresh(true);
            listViewModel.set(emptyViewModel);
            return;
        }
        CinemaLinkRequest linkRequest = new CinemaLinkRequest(cinemaVo.get().getCinemaLinkId());
        scheduleService.fetchSchedules(requestTag, linkRequest, this.scheduleCallback);
    }


    /**
     * Each of these maps holds one binder under a numeric key, and the factory receives this
     * presenter.
     */
    private SparseArray<ItemRemovable> createActivityItemMap() {
        SparseArray<ItemRemovable> itemBinders = new SparseArray<>();
        itemBinders.append(118, new ActivityItemFactory(this));
        return itemBinders;
    }

    private SparseArray<ItemRemovable> createFilmItemMap() {
        SparseArray<ItemRemovable> itemBinders = new SparseArray<>();
        itemBinders.append(124, new FilmItemFactory(this));
        return itemBinders;
    }

    /**
     * position must index an existing item of the film list. The date list is cleared first, so a
     * film without dates leaves it empty.
     */
    public void selectFilm(int position) {
        selectedFilmIndex = position;
        filmVo.set(filmAdapter.get().items.get(selectedFilmIndex));
        dateAdapter.get().items.clear();
        if (!ObjectUtil.getInstance().isEmpty(filmVo.get().getDateSchedulesVoList())) {
            showNoSchedule.set(true);
            selectDateFromArg(); // 如果参数中指定了日期tag，则先选定
            markSelectedDate(filmVo.get().getDateSchedulesVoList(), selectedDateIndex);
            // Dates are marked before they are added, so items arrive with their selected flags
            // already set.
            dateAdapter.get().items.addAll(filmVo.get().getDateSchedulesVoList());
            refreshSchedules();
        } else {
            // This branch does not clear the showtime list, which keeps whatever the previous film
            // showed.
            showNoSchedule.set(false);
            hintText.set(stringResources.get(123));
            hasNextDay.set(false);
            isDateEmpty.set(false);
        }


    }

    /**
     * Marks the date at position as selected, which also flips sortState, then reruns
     * refreshSchedules.
     */
    void selectDate(int position) {
        markSelectedDate(dateAdapter.get().items, position);
        refreshSchedules();
    }

    /**
     * XOR with all bits set flips 0 to -1 and back. sortState therefore always changes, and
     * ObservableInt.set notifies observers only when the value differs.
     */
    private void toggleSortFlag() {
        toggleFlag ^= 0xffffffff;
        sortState.set(toggleFlag);
    }

    /**
     * Exactly one item is flagged when selectedIndex is in range. With index 3 on a two-item list,
     * every item ends up unselected.
     */
    private void markSelectedDate(List<DateSchedulesVo> dateSchedulesVoList, int selectedIndex) {
        for (int i = 0; i < dateSchedulesVoList.size(); i++) {
            dateSchedulesVoList.get(i).selected = (selectedIndex == i);
        }
        toggleSortFlag();
    }

    private SparseArray<ItemRemovable> createScheduleItemMap() {
        SparseArray<ItemRemovable> itemBinders = new SparseArray<>();
        itemBinders.append(118, new ScheduleItemFactory(this));
        return itemBinders;
    }

    /**
     * True when the showtime list is empty, position is past its end, or the item there is empty.
     */
    final boolean isScheduleAbsent(int position) {
        return ObjectUtil.getInstance().isEmpty(scheduleAdapter.get().items)
                || scheduleAdapter.get().items.size() <= position
                || ObjectUtil.getInstance().isEmpty(scheduleAdapter.get().items.get(position))
                ;
    }

    /**
     * Example: the filtered list holds three showtimes, one with privilege tags, with
     * defaultWeight 1 and privilegeWeight 2. scheduleCount becomes 1 + 1 + 2 = 4 and isDateEmpty
     * becomes true. The early return leaves the showtime list untouched.
     */
    private void refreshSchedules() {
        if (isDateListEmpty(selectedDateIndex)) {
            hintText.set(stringResources.get(123));
            hasNextDay.set(false);
            isDateEmpty.set(false);
            return;
        }
        DateSchedulesVo dateSchedulesVo = filmVo.get().getDateSchedulesVoList().get(selectedDateIndex);
        scheduleAdapter.get().items.clear();
        // Only the entries that filterScheduleVo keeps are shown, not the raw list.
        scheduleAdapter.get().items.addAll(dateSchedulesVo.filterScheduleVo(dateSchedulesVo.getScheduleVoList()));
        scheduleCount.set(countPrivilegeWeight(scheduleAdapter.get().items));
        final boolean requestToggle = !ObjectUtil.getInstance().isEmpty(scheduleAdapter.get().items);
        if(!requestToggle) {
            if (!ObjectUtil.getInstance().isEmpty((Object) dateSchedulesVo.getDateTag())) {
                // A date tag equal to the string at key 128 gets its own message. Any other tag is
                // inserted into the format string at key 124.
                if(stringResources.get(128).equalsIgnoreCase(dateSchedulesVo.getDateTag())) {
                    hintText.set(stringResources.get(121));
                } else {
                    hintText.set(String.format(stringResources.get(124),
                            dateSchedulesVo.getDateTag()));
                }
            } else {
                hintText.set(stringResources.get(122));
            }

            // Lets the view offer a jump ahead only when some later date still has a playable
            // showtime.
            hasNextDay.set(hasLaterDate());
        }
        isDateEmpty.set(requestToggle);
    }

    /**
     * Guards every get(dateIndex) on the date list. It is true when there is no film, no dates,
     * the index is past the end, or the entry is empty.
     */
    private boolean isDateListEmpty(int dateIndex) {
        return filmVo.get() == null
                || ObjectUtil.getInstance().isEmpty(filmVo.get().getDateSchedulesVoList())
                || filmVo.get().getDateSchedulesVoList().size() <= dateIndex
                || ObjectUtil.getInstance().isEmpty(filmVo.get().getDateSchedulesVoList().get(dateIndex));
    }

    /**
     * Scans only the indices after selectedDateIndex. With index 0 and three dates, it checks
     * dates 1 and 2.
     */
    private boolean hasLaterDate() {
        if (ObjectUtil.getInstance().isEmpty(filmVo.get())
                || ObjectUtil.getInstance().isEmpty(filmVo.get().getDateSchedulesVoList())) {
            return false;
        }
        for (int laterDateIndex = selectedDateIndex + 1;
             laterDateIndex < filmVo.get().getDateSchedulesVoList().size(); laterDateIndex++) {
            if (hasAvailableSchedule(laterDateIndex)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A date counts as available when at least one showtime with a non-empty time is not expired
     * according to DateFormatter.isExpired. Showtimes without a time are skipped.
     */
    private boolean hasAvailableSchedule(int dateIndex) {
        if (isDateListEmpty(dateIndex)) {
            return false;
        }
        DateSchedulesVo laterDateVo = filmVo.get().getDateSchedulesVoList().get(dateIndex);
        List<ScheduleVo> scheduleVoList = laterDateVo.getScheduleVoList();
        if (ObjectUtil.getInstance().isEmpty(scheduleVoList)) {
            return false;
        }
        for (ScheduleVo schedule : scheduleVoList) {
            if (ObjectUtil.getInstance().isEmpty(schedule.getShowTime())) {
                continue;
            }
            if (!DateFormatter.isExpired(schedule.getShowTime())) {
                return true;
            }
        }

        return false;
    }

    /**
     * parseScheduleList replaces the film list only when the result has films. The error page with
     * refresh therefore appears only when no films have ever been loaded.
     */
    void onScheduleListLoaded(ScheduleListMo scheduleListMo) {
        final ScheduleListVo scheduleListVo = parseScheduleList(scheduleListMo);
        if (ObjectUtil.getInstance().isEmpty(filmAdapter.get().items)) {
            final EmptyPageState object = new EmptyPageState();
            ViewStateHelper.populate(object,
                    stringResources.get(125)
                    , true, true, R.mipmap.net_work_error);
            listViewModel.set(object);
        } else {
            listViewModel.set(emptyListViewModel);
            updateBuyHints(scheduleListVo.isBindCard());
        }
    }


    /**
     * Dereferences cinemaVo without a check. loadCinemaSchedule sends a request only when a cinema
     * is present.
     */
    private ScheduleListVo parseScheduleList(ScheduleListMo scheduleListMo) {
        final ScheduleListVo scheduleListVo = new ScheduleListVo(scheduleListMo);
        cinemaVo.get().setCinemaSpecialOfferListVo(new CinemaSpecialOfferListVo(scheduleListVo.getCinemaSpecialOfferList()));
        hasActivity.set(!ObjectUtil.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList()));


        if (!ObjectUtil.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList())) {

            activityAdapter.get().items.clear();
            activityAdapter.get().items.addAll(scheduleListVo.getCinemaActivityVoList());
            // Fires three bindable-property change notifications by id after the activity list
            // changes.
            notifyPropertyChanged(100);
            notifyPropertyChanged(6);
            notifyPropertyChanged(3);
        }
        beforeSoldTime = scheduleListVo.getBeforeSoldTime();

        if (!ObjectUtil.getInstance().isEmpty(scheduleListVo.getCinemaFilmVoList())) {
            filmAdapter.get().items.clear();
            filmAdapter.get().items.addAll(scheduleListVo.getCinemaFilmVoList());
        }

        // Runs even when the list is empty, in which case selectFilmByFilmId returns at once.
        selectFilmByFilmId(scheduleListVo.getCinemaFilmVoList());
        return scheduleListVo;
    }

    /**
     * Matching ignores case and the first match wins. When nothing matches, initialFilmIndex and
     * selectedFilmIndex keep their previous values.
     */
    private void selectFilmByFilmId(List<CinemaFilmVo> cinemaFilmVoList) {
        if (ObjectUtil.getInstance().isEmpty(cinemaFilmVoList) || ObjectUtil.getInstance().isEmpty((Object) filmId)) {
            return;
        }
        for (int i = 0; i < cinemaFilmVoList.size(); i++) {
            CinemaFilmVo cinemaFilm = cinemaFilmVoList.get(i);
            if (!ObjectUtil.getInstance().isEmpty((Object) cinemaFilm.getFilmId()) && filmId.equalsIgnoreCase(cinemaFilm.getFilmId())) {
                initialFilmIndex.set(i);
                selectedFilmIndex = i;
                return;
            }
        }
    }

    /**
     * Called from selectFilm after selectedFilmIndex is set. Both sides are formatted with the
     * same yyyy-MM-dd pattern before comparing, and without a match selectedDateIndex is
     * unchanged.
     */
    private void selectDateFromArg() {
        if (ObjectUtil.getInstance().isEmpty((Object) date)
                || ObjectUtil.getInstance().isEmpty(filmAdapter.get().items)
                || filmAdapter.get().items.size() <= selectedFilmIndex
                || ObjectUtil.getInstance().isEmpty(filmAdapter.get().items.get(selectedFilmIndex))
                || ObjectUtil.getInstance().isEmpty(filmAdapter.get().items.get(selectedFilmIndex).getDateSchedulesVoList())) {
            return;
        }
        List<DateSchedulesVo> dateSchedulesVoList = filmAdapter.get().items.get(selectedFilmIndex).getDateSchedulesVoList();
        String selectedDate = DateFormatter.format(date, "yyyy-MM-dd");
        if (ObjectUtil.getInstance().isEmpty((Object) selectedDate)) {
            return;
        }
        for (int i = 0; i < dateSchedulesVoList.size(); i++) {
            DateSchedulesVo dateSchedulesVo = dateSchedulesVoList.get(i);
            if (ObjectUtil.getInstance().isEmpty(dateSchedulesVo)) {
                continue;
            }
            String dateTag = DateFormatter.formatDate(dateSchedulesVo.getDate(), "yyyy-MM-dd");
            if (selectedDate.equalsIgnoreCase(dateTag)) {
                selectedDateIndex = i;
                return;
            }
        }
    }

    /**
     * Logged in without a bound card gives isLoading true and showBuyTip false. Logged in with a
     * card makes both false, and logged out gives isLoading false and showBuyTip true.
     */
    private void updateBuyHints(boolean isBindCard) {
        this.isLoading.set(LoginManager.getInstance().isLoggedIn() && !isBindCard);
        this.showBuyTip.set(!LoginManager.getInstance().isLoggedIn() && !this.isLoading.get());
    }

    /**
     * Builds the notice with confirmDialog as its handler and two texts from the string map.
     */
    final void showEmptyState() {
        emptyView.set(new NoticeViewModel(stringResources.get(126),
                stringResources.get(127),
                null, confirmDialog));
    }

    /**
     * Needs a valid selected date and a film name. It stamps the film's name and id onto the
     * chosen showtime, then opens the order page with activity, which is null after onDestroy.
     */
    void onOrderSchedule(ScheduleVo scheduleVo) {
        if (isDateListEmpty(selectedDateIndex) || ObjectUtil.getInstance().isEmpty((Object) filmVo.get().getFilmName())) {
            return;
        }
        scheduleVo.setFilmName(filmVo.get().getFilmName());
        scheduleVo.setFilmId(filmVo.get().getFilmId());
        scheduleVo.clearSpannableString();

        ComponentFactory.orderPage().params(OrderParams.getInstance().cinema(cinemaVo.get()).schedule(scheduleVo)).go(activity);

    }

    public String getCinemaName() {
        // Returns an empty string when no cinema is set.
        return cinemaVo.get() != null ? cinemaVo.get().getName() : "";
    }

    /**
     * The preference flag is reset before reloading, so one setting of the flag triggers a single
     * reload.
     */
    @Override
    public void onStart() {
        super.onStart();

        boolean needRefreshFilmShow = PreferenceHelper.getPreferences(TicketApplication.getContext()).getBoolean("needRefreshFilmShow", false);
        if (needRefreshFilmShow) {
            PreferenceHelper.getPreferences(TicketApplication.getContext()).putBoolean("needRefreshFilmShow", false);
            loadCinemaSchedule();
        }

        // Passes !isLoading as isBindCard so the hints follow the current login state. If
        // isLoading was true it passes false, keeping it true while still logged in. If it was
        // false it passes true, leaving isLoading false and showBuyTip following logout.
        updateBuyHints(!isLoading.get());
    }

    /**
     * Moves to the first later date with an unexpired showtime. If none exists, the index stays
     * the same but the list is still refreshed.
     */
    public void selectNextAvailableDate() {
        if (ObjectUtil.getInstance().isEmpty(filmVo.get()) || ObjectUtil.getInstance().isEmpty(filmVo.get().getDateSchedulesVoList())) {
            return;
        }
        for (int laterDateIndex = selectedDateIndex + 1; laterDateIndex
                < filmVo.get().getDateSchedulesVoList().size(); laterDateIndex++) {
            if (hasAvailableSchedule(laterDateIndex)) {
                selectedDateIndex = laterDateIndex;
                break;
            }
        }
        refreshSchedules();
    }

    public void openCinemaDetail() {
        ComponentFactory.cinemaDetailPage().params(CinemaDetailParams.getInstance().cinema(cinemaVo.get())).go(activity);

    }

    public boolean isCinemaGoodable() {
        // Returns false when no cinema is set.
        return cinemaVo.get() == null ? false : cinemaVo.get().isGoodable();
    }

    /**
     * Visible only with more than two activities and config mode 1.
     */
    @Bindable
    public int getHintVisibility() {
        if (activityAdapter.get() != null && activityAdapter.get().items.size() > 2
                && AppConstants.config.getMode() == 1
                ) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Each call toggles the list. Example: itemHeight 132px with five activities: a height of 200
     * becomes 660, the next call clamps it to 264, and 264 is not above the threshold, so the
     * following call returns it to 660.
     */
    public void adjustListHeight() {
        final ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // 超过2行调整列表的高度
        if (layoutParams.height > itemHeight * 2) {
            layoutParams.height = itemHeight * 2;
        } else {
            layoutParams.height = activityAdapter.get().items.size() * itemHeight;
        }

        recyclerView.setLayoutParams(layoutParams);
        notifyPropertyChanged(99);
    }

    @Bindable
    public boolean isActivityVisible() {
        // Requires a cinema that reports isGoodable, at least one activity, and config mode 0.
        return isCinemaGoodable() && hasActivity.get()
                && AppConstants.config.getMode() == 0
                ;
    }

    @Bindable
    public boolean isFilmListVisible() {
        return hasActivity.get()
                && AppConstants.config.getMode() == 0
                ;
    }

    public boolean isNoticeVisible() {
        // The reverse condition on the cinema, shown only in config mode 1.
        return !isCinemaGoodable()
                && AppConstants.config.getMode() == 1
                ;
    }


    /**
     * Uses the same two-row threshold as adjustListHeight, so the label tracks whether the list is
     * currently expanded.
     */
    @Bindable
    public String getExpandText() {
        return recyclerView.getLayoutParams().height > itemHeight * 2 ?
                activity.getString(R.string.more_privilege_up) :
                activity.getString(R.string.more_privilege_down);
    }

    /**
     * Cancels requests registered under requestTag, detaches the adapters' binders and drops the
     * listeners and activity. The navigation methods cannot be used after this.
     */
    @Override
    public void onDestroy() {
        scheduleService.cancel(requestTag);
        activityAdapter.get().setItemBinders((SparseArray) null);
        filmAdapter.get().setItemBinders((SparseArray) null);
        dateAdapter.get().setItemBinders((SparseArray) null);
        scheduleAdapter.get().setItemBinders((SparseArray) null);
        onSortClick = null;
        onRefreshClick = null;
        onDateChangeClick = null;
        onShareClick = null;
        onPrevDateClick = null;
        activity = null;
        emptyView.set(new EmptyViewModel());
        super.onDestroy();
    }

    /**
     * Returns -1 for a missing or empty list, so it can be told apart from a sum. Each showtime
     * adds privilegeWeight if it has privilege tags and defaultWeight otherwise.
     */
    public int countPrivilegeWeight(ArrayList<ScheduleVo> schedules) {
        if (ObjectUtil.getInstance().isEmpty(schedules)) {
            return -1;
        }
        int result = 0;
        for (ScheduleVo scheduleVo : schedules) {
            result += ObjectUtil.getInstance().isEmpty(scheduleVo.privilegeTagSimpleVoList) ? defaultWeight : privilegeWeight;
        }
        return result;
    }
}
