/*
 * Presenter for the seat-selection screen, sharing its state with SeatMapCallback,
 * LockSeatCallback and the order callbacks, which write back into its package-visible fields.
 * Cinema and schedule come from the saved state or the host intent. loadSeatMap fetches the map,
 * and the callback then builds flagged sections through a SeatHelper kept here. Selection changes
 * are posted to refreshHandler. loadData locks the selected seats, reuses an existing lock, or
 * queries the lock order, and confirmSeats then moves on with the resulting lock. Requests are
 * tagged with this object's hashCode so that release can cancel them.
 */
package com.quanonix.ticket.app.presenter.myorders;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.app.presenter.helper.SeatTracker;
import com.quanonix.ticket.app.presenter.intent.CinemaDetailParams;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.account.SeatService;
import com.quanonix.ticket.biz.account.service.SeatServiceImpl;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.requestMo.OrderRequestMo;
import com.quanonix.ticket.common.callbackDiscreteness.CallbackDispatcher;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.DateFormatter;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Presenter For select seat
 * <p>
 * 1.加载座位图
 * 2.座位图刷新
 */
public class SeatPresenter extends com.quanonix.ticket.app.presenter.booking.SeatPresenter {

  private ResultCallback<SeatMapMo> seatMapCallback;
  ResultCallback<LockSeatsMo> lockSeatCallback;
  private ResultCallback<BaseMo> orderCallback;
  SeatService seatService;
  private com.prisaro.movie.seat.SeatHelper seatHelper;
  /**
   * Flagged maps, one per section, rebuilt by each seat-map response; sectionIndex selects the one
   * shown.
   */
  List<FlagSeatMap> flagSeatMaps;
  private long showTime;
  /**
   * Null until a lock succeeds; it decides between a first lock, reuse and an order query, and
   * whether leaving needs a warning.
   */
  LockSeatsVo lockSeats;
  CinemaVo cinema;
  ScheduleVo schedule;
  /**
   * Replaced wholesale by showSeats and cleared on a section change or a new map, so callers must
   * not keep the old list.
   */
  public List<FlagSeatMo> selectedSeats = new ArrayList<>();
  private boolean notTodaySchedule = false;
  private int sectionIndex = 0;
  private OrderService orderService;
  private OrderMo unpaidOrder;
  private CallbackDispatcher refreshHandler;

  @Override public void attachView(
      ASeatVInterface vInterface, Bundle savedState, Intent hostIntent, CallbackDispatcher refreshHandler) {
    // Services and callbacks are set up before super.attachView so they already exist for anything
    // the superclass triggers while attaching.
    this.seatService = (SeatService) ShawshankServiceManager.getSafeShawshankService(
        SeatService.class.getName(),
        SeatServiceImpl.class.getName());
    this.orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
        OrderService.class.getName(), OrderServiceImpl.class.getName());
    initSeatMapCallback();
    initLockSeatCallback();
    initOrderCallback();
    super.attachView(vInterface, savedState, hostIntent, refreshHandler);
  }

  private void initOrderCallback() {
    this.orderCallback = new OrderCallback(this);
  }

  private void initSeatMapCallback() {
    this.seatMapCallback = new SeatMapCallback(this);
  }

  private void initLockSeatCallback() {
    this.lockSeatCallback = new LockSeatCallback(this);
  }

  /**
   * Only the first unpaid order is considered, and only when it has both an orderId and an
   * orderType; it is kept for showError and refreshSeats.
   */
  void checkUnpaidOrder(List<OrderMo> unpaidOrders) {
    if (ObjectUtil.getInstance().isEmpty(unpaidOrders))
      return;
    OrderMo someOrder = unpaidOrders.get(0);
    if (someOrder == null || ObjectUtil.getInstance().isEmpty((Object) someOrder.orderId) || ObjectUtil.getInstance()
        .isEmpty((Object) someOrder.orderType)) {
      return;
    }
    this.unpaidOrder = someOrder;
    getView().showUnPaidOrder();
  }

  private PayInfoCallback<BaseMo> createOrderCallback(final boolean isFormBack) {
    return new CreateOrderCallback(this, isFormBack);
  }

  /**
   * The screen level is read from the "LEVEL_NUMBER" preference, defaulting to 0. The helper is
   * kept because refresh, loadData and onSeatChanged all depend on it.
   */
  List<FlagSeatMap> buildFlagSeats(SeatMap seatMapBo) {
    int screenLevel = PreferenceHelper.getInstance(getView().getContext()).getInt("LEVEL_NUMBER", 0);

    seatHelper = new com.prisaro.movie.seat.SeatHelper(seatMapBo, getView().getContext().getApplicationContext(),
        screenLevel, ServerTime.getTimeDiff());

    return seatHelper.buildSectionMaps();
  }

  /**
   * Does nothing until a seat map has produced a helper. It re-flags all sections at the current
   * screen level and shows the current section only if sectionIndex is within the list.
   */
  @Override public void refresh() {
    if (seatHelper != null) {

      int screenLevel = PreferenceHelper.getInstance(getView().getContext()).getInt("LEVEL_NUMBER", 0);
      flagSeatMaps = seatHelper.flagSeats(flagSeatMaps, screenLevel);
      if (flagSeatMaps != null && flagSeatMaps.size() > sectionIndex) {
        getView().showSectionSeat(
            seatHelper.flagSeats(flagSeatMaps, screenLevel).get(sectionIndex));
      }
    }
  }

  /**
   * Returns on the first lover seat found and returns false for an empty seat list.
   */
  private boolean hasLoverSeat(SeatMap seatMap) {
    for (SeatMo seatMo : seatMap.seats) {
      if (seatMo.isLover()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Restored values only fill fields that are still null, while intent extras always overwrite.
   * The keys "selectCinema" and "schudele" must match buildState and confirmSeats exactly.
   */
  @Override protected void handleIntent(Bundle savedState, Intent hostIntent, CallbackDispatcher refreshHandler) {

    if (savedState != null) {
      if (cinema == null)
        cinema = (CinemaVo) savedState.get("selectCinema");
      if (schedule == null)
        schedule = (ScheduleVo) savedState.get("schudele");

    } else if (hostIntent != null) {
      cinema = (CinemaVo) hostIntent.getSerializableExtra("selectCinema");
      schedule = (ScheduleVo) hostIntent.getSerializableExtra("schudele");
    }
    this.refreshHandler = refreshHandler;
  }

  @Override public void dismiss() {
    if (!isViewAttached()) {
      return;
    }

    if (schedule != null) {
      if (!ObjectUtil.getInstance().isEmpty((Object) schedule.getFilmName())) {
        getView().receiveFilmName(schedule.getFilmName());
      }

      // A show time of 0 counts as missing. A show time outside today is remembered so that
      // showNoticeIfNeeded can warn about it after the map loads.
      if (schedule.getShowTime() != 0) {
        getView().receiveDateTime(schedule.getShowTime(), schedule.getShowTime());
        if (DateFormatter.isNotToday(schedule.getShowTime())) {
          showTime = schedule.getShowTime();
          notTodaySchedule = true;
        }
      }

      // Language and version are shown only as a pair, never one alone.
      if (!ObjectUtil.getInstance().isEmpty((Object) schedule.getFilmLang()) && !ObjectUtil.getInstance()
          .isEmpty((Object) schedule.getFilmVersion())) {
        getView().receiveLanguageAndVision(String.valueOf(schedule.getFilmLang()),
            String.valueOf(schedule.getFilmVersion()));
      }

      if (!ObjectUtil.getInstance().isEmpty((Object) schedule.getHallName())) {
        getView().receiveHallName(schedule.getHallName());
      }
    }

    if (cinema != null && !ObjectUtil.getInstance().isEmpty((Object) cinema.getName())) {
      getView().receiveCinemaName(cinema.getName());
    }
  }

  /**
   * The not-today warning ignores the preference. The notice text shows only while "show_notice"
   * is true (the default) and stays hidden for good once cancelSelection sets it false.
   */
  void showNoticeIfNeeded(String notice) {
    if (!isViewAttached()) {
      return;
    }
    if (notTodaySchedule) {
      getView().isNotTodaySchedule(showTime);
    }

    boolean isShowNotice = PreferenceHelper.getInstance(getView().getContext())
        .getBoolean("show_notice", true);
    if (isShowNotice && !ObjectUtil.getInstance().isEmpty((Object) notice)) {
      getView().showNotice(ObjectUtil.getInstance().formatNotice(notice));
    }
  }

  @Override public void loadSeatMap() {
    // Any missing identifier silently skips the request; hallId is not checked.
    if (cinema == null
        || schedule == null
        || cinema.getCinemaLinkId() == null
        || schedule.getScheduleId() == null
        || schedule.getScheduleKey() == null) {
      return;
    }
    seatService.loadSeatMap(hashCode(), cinema.getCinemaLinkId(), schedule.getHallId(), schedule.getScheduleId(),
        schedule.getScheduleKey(), seatMapCallback);
  }

  /**
   * The lock is attempted only when the helper reports all selected seats as free; otherwise the
   * view is told the selection cannot be used.
   */
  @Override public void loadData() {
    if (seatHelper.areSeatsFree(selectedSeats)) {
      lockSelectedSeats();
    } else {
      getView().cantSelectCast();
    }
  }

  /**
   * Status 1 sends a fresh lock request, 2 asks for the existing lock order with the check shown,
   * and any other value reuses the current lock by reporting success at once.
   */
  private void lockSelectedSeats() {
    if (!ObjectUtil.getInstance().isEmpty(selectedSeats)) {
      int lockStatus = getLockStatus();
      if (lockStatus == 1) {
        seatService.lockSeats(hashCode(), cinema.getCinemaLinkId(), schedule.getScheduleId(),
            SeatTracker.getInstance().getSeatIds(selectedSeats),
            schedule.getScheduleKey(), lockSeatCallback);
      } else if (lockStatus == 2) {
        queryLockOrder(true);
      } else {
        getView().lockSeatSuccess();
      }
    } else if (isViewAttached()) {
      getView().selectSeatIsEmpty();
    }
  }

  /**
   * For example, if the stored ids are "a|b|c" and the selection is a lover seat a (with partner
   * b) plus seat c, count is 2 + 1 = 3, which matches the set size. Removing a, b and c empties
   * the set, so the result is 3 when getEndTime() exceeds 60 * 1000. Any mismatch yields 2.
   */
  private int getLockStatus() {
    if (lockSeats == null || ObjectUtil.getInstance().isEmpty((Object) lockSeats.selectedSeatIds)) {
      // 第一次锁座
      return 1;
    }
    // A set is used so that repeated ids in the stored string count once.
    String[] idArray = lockSeats.selectedSeatIds.split("\\|");
    Set<String> seatIdSet = new HashSet<>();
    for (int i = 0; i < idArray.length; i++) {
      seatIdSet.add(idArray[i]);
    }

    // 已锁座位与当前所选座位一致时，无需查询锁座订单
    int count = 0; // 当前座位中所需座位的个数
    for (int i = 0; i < selectedSeats.size(); i++) {
      if (selectedSeats.get(i).getLoverFlagSeatMo() != null) { // 是否是情侣座
        count += 2;
      } else {
        count++;
      }
    }
    if (seatIdSet.size() == count) { // 锁座总数和当前需要锁定的座位个数是否相等
      for (int i = 0; i < selectedSeats.size(); i++) {
        if (selectedSeats.get(i).getLoverFlagSeatMo() != null) {
          seatIdSet.remove(selectedSeats.get(i).getLoverFlagSeatMo().seatMo.seatId);
        }
        seatIdSet.remove(selectedSeats.get(i).seatMo.seatId);
      }
      if (seatIdSet.size() == 0 && lockSeats.getEndTime() > 60 * 1000) {
        return 3;
      }
    }
    return 2;
  }

  /**
   * Requires lockSeats to be non-null. isShowCheck is passed to CreateOrderCallback as its
   * isFormBack flag: true from lockSelectedSeats and false from onBack.
   */
  private void queryLockOrder(final boolean isShowCheck) {
    String orderId = lockSeats.getLockOrderId();
    String cinemaLinkId = cinema.getCinemaLinkId();
    seatService.queryLockOrder(hashCode(), cinemaLinkId, orderId, createOrderCallback(isShowCheck));
  }

  /**
   * The list is stored even without a view. Pending callbacks and messages are cleared first, then
   * a message with what 2000 is posted after 200 ms whose obj tells whether any seat is selected.
   */
  @Override public void showSeats(List<FlagSeatMo> selectedSeats, int selectCount) {
    this.selectedSeats = selectedSeats;
    if (!isViewAttached()) {
      return;
    }
    getView().refreshSelectSeatCount(selectCount);
    refreshHandler.removeCallbacksAndMessages(null);
    Message msg = new Message();
    msg.what = 2000;
    if (selectCount > 0) {
      msg.obj = true;
    } else {
      msg.obj = false;
    }
    refreshHandler.sendMessageDelayed(msg, 200);
  }

  /**
   * Returns true, allowing the caller to proceed, when there is no view or no lock. Otherwise it
   * asks the view to warn that the seats will be unlocked and returns false.
   */
  @Override public boolean isSeatSelected() {
    if (!isViewAttached() || lockSeats == null) {
      return true;
    }
    getView().backWillUnLockSeat();
    return false;
  }

  @Override public void onBack() {
    queryLockOrder(false);
  }

  /**
   * If OrderService was not obtained in attachView, it is registered and fetched here first. This
   * relies on checkUnpaidOrder having stored unpaidOrder.
   */
  @Override public void showError() {
    if (orderService == null) {
      ShawshankServiceManager.registerShawshankService(OrderService.class.getName(),
          OrderServiceImpl.class.getName(), true);
      orderService = (OrderService) ShawshankServiceManager.getShawshankService(OrderService.class.getName());
    }
    final OrderRequestMo requestMo = new OrderRequestMo(unpaidOrder.orderId, unpaidOrder.orderType);
    orderService.queryOrder(this.hashCode(), requestMo, orderCallback);
  }

  @Override public void refreshSeats() {
    if (!isViewAttached()) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("orderId", unpaidOrder.orderId);
    bundle.putString("orderType", unpaidOrder.orderType);
    getView().gotoOrderDetail(bundle);
  }

  @Override public Bundle buildState(Bundle outState) {
    outState.putSerializable("selectCinema", cinema);
    outState.putSerializable("schudele", schedule);
    return outState;
  }

  /**
   * When the cinema allows it, the flow goes to the goods step with the lock, cinema and schedule;
   * otherwise the same data goes to payment in a bundle under the shared keys.
   */
  @Override public void confirmSeats() {
    if (!isViewAttached()) {
      return;
    }
    if (canGoToGood()) {
      getView().goToGood(CinemaDetailParams.getInstance()
          .lockSeats(lockSeats)
          .cinema(cinema)
          .schedule(schedule));
    } else {
      Bundle params = new Bundle();
      params.putSerializable("lockSeatBack", lockSeats);
      params.putSerializable("selectCinema", cinema);
      params.putSerializable("schudele", schedule);
      getView().goToPay(params);
    }
  }

  /**
   * Needs at least two sections, since with one there is no other section to switch to.
   */
  @Override public void selectLastSection() {
    if (flagSeatMaps == null || flagSeatMaps.size() <= 1) return;
    onSeatChanged(flagSeatMaps.size() - 1);
  }

  /**
   * The selection is cleared and a "nothing selected" message is posted even when the view is
   * detached-check passes but the index is ignored. Indexes above 3 and the current index change
   * nothing else; a real switch clears that section's marks, records it with SeatTracker and shows
   * it.
   */
  @Override public void onSeatChanged(int index) {
    selectedSeats.clear();
    if (!isViewAttached()) {
      return;
    }

    Message msg = new Message();
    msg.what = 2000;
    msg.obj = false;
    refreshHandler.sendMessageDelayed(msg, 200);

    if (index > 3 || index == sectionIndex) {
      return;
    }

    sectionIndex = index;
    seatHelper.clearSelection(flagSeatMaps.get(sectionIndex));
    SeatTracker.getInstance().recordSection(flagSeatMaps.get(sectionIndex));
    getView().showSectionSeat(flagSeatMaps.get(sectionIndex));
  }

  @Override public void cancelSelection() {
    if (!isViewAttached()) {
      return;
    }
    PreferenceHelper.getInstance(getView().getContext()).setBoolean("show_notice", false);
  }

  private boolean canGoToGood() {
    return cinema != null && cinema.isGoodable();
  }

  /**
   * Pending service requests tagged with this presenter's hashCode are cancelled, and seatService
   * is dropped after cancelling.
   */
  @Override public void release(boolean isHome) {
    super.release(isHome);
    if (refreshHandler != null)
      refreshHandler.stop();
    seatService.cancel(this.hashCode());
    seatService = null;
    orderService.cancel(this.hashCode());
  }
}
