/*
 * Shows a cinema seat map, lets the user pick seats, and moves on to the goods or payment screen.
 * A presenter does the loading, locking and checking; it calls this activity back through the
 * view-interface methods to show the map, loading dialogs, toasts and prompts. The seat table
 * widget reports seat picks and thumbnail changes to this activity, which passes picks on to the
 * presenter. onCreate must run its steps in order: bind the layout, attach the presenter, then
 * wire the seat table, animations and dialog listeners. Each dialog is built the first time it is
 * needed, reused after that, and dismissed in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.seat.SeatTable;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.booking.SeatPresenter;
import com.quanonix.ticket.app.presenter.intent.CinemaDetailParams;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.TicketDialog;
import com.quanonix.ticket.common.callbackDiscreteness.CallBackExecute;
import com.quanonix.ticket.common.util.DateFormatter;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.databinding.ActivitySeatBinding;
import com.quanonix.ticket.component.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeatActivity extends TicketActivity<ActivitySeatBinding> implements SeatTable.ThumbnailsListener, SeatTable.SeatListener, ASeatVInterface {
    // 返回确认回调
    private TicketDialog backListener;
    // 未支付列表取消订单回调
    private TicketDialog unpaidOrderListener;
    // 通知回调
    private TicketDialog noticeListener;
    /**
     * Created in initPresenter if it is still null, then attached to this view; almost every user
     * action and lifecycle step is handed to it.
     */
    SeatPresenter presenter;
    // 退出解锁确认dialog
    private Dialog backUnlockDialog;
    // 非当天场次提示dialog
    private Dialog todayScheduleDialog;
    // 存在未支付订单不能订票
    private Dialog unpaidOrderDialog;
    // 提示dialog
    private Dialog noticeDialog;
    @Bind(R.id.ihb_tv_name)
    TextView tvTitleName;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout layoutRefresh;
    @Bind(R.id.ifr_error_message)
    TextView tvErrorMessage;
    /**
     * Both animations are built once in initAnimations and reused by animateSeatPanel; they slide
     * the seat-info panel 108dp on the vertical axis.
     */
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    /**
     * Request code for the unpaid-order detail screen; a RESULT_OK for it closes this activity in
     * onActivityResult.
     */
    private static final int REQUEST_ORDER_DETAIL = 200;
    /**
     * Request code that onActivityResult checks; a result other than OK for it makes the presenter
     * reload.
     */
    private static final int REQUEST_REFRESH = 201;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so it already exists while the base class
        // setup runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat);
        super.onCreate(savedInstanceState);
        // Must come after setContentView, because ButterKnife looks up the @Bind views in the
        // layout that is now in place.
        ButterKnife.bind(this);
        com.quanonix.ticket.common.callbackDiscreteness.CallbackDispatcher callback = new com.quanonix.ticket.common.callbackDiscreteness.CallbackDispatcher<>(this);
        // The presenter is attached before the seat table gets its listeners, so any seat callback
        // already finds a presenter.
        initPresenter(savedInstanceState, getIntent(), callback);

        initSeatTable();
        initAnimations();
        initListeners();
    }

    /**
     * Starts with the seat area shown and the refresh/error area hidden. The table then reports
     * seat picks through onSeatsChanged and its small overview image through showThumbnail.
     */
    private void initSeatTable() {
        layoutRefresh.setVisibility(View.GONE);
        binding.layoutSeat.setVisibility(View.VISIBLE);
        binding.seatTable.setSeatListener((SeatTable.SeatListener) this);
        binding.seatTable.setOnThumbnailsListener(this);
    }

    @Override
    public void checkSoldSeats() {
        super.checkSoldSeats();
        if (ObjectUtil.getInstance().isEmpty((Object) ((Skin) skin).seat_sold)) {
            return;
        }
        // 加载已售座位图标
        rx.Observable.just(((Skin) skin).seat_sold)
                .subscribeOn(Schedulers.io())
                .map(new SoldSeatIconFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SoldSeatIconAction(this));
    }

    private void initAnimations() {
        //座位信息点击展示动画
        showAnimation = new TranslateAnimation(0, 0,
                ObjectUtil.getInstance().dp2px(108, SeatActivity.this), 0);
        showAnimation.setDuration(200);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.layoutSeatInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        //座位信息点击隐藏动画
        hideAnimation = new TranslateAnimation(0, 0,
                0, ObjectUtil.getInstance().dp2px(108, SeatActivity.this));
        hideAnimation.setDuration(200);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.layoutSeatInfo.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void initListeners() {
        // 退出或未支付订单回调
        backListener = new TicketDialog() {
            @Override
            public void onFirstClick() {
                presenter.onBack();
                SeatActivity.this.finish();
            }

            @Override
            public void onSecondClick() {

            }
        };
        unpaidOrderListener = new TicketDialog() {
            @Override
            public void onFirstClick() {
                presenter.showError();
            }

            @Override
            public void onSecondClick() {
                presenter.refreshSeats();
            }
        };
        noticeListener = new TicketDialog() {
            @Override
            public void onFirstClick() {
                presenter.cancelSelection();
            }

            @Override
            public void onSecondClick() {
            }
        };
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent, com.quanonix.ticket.common.callbackDiscreteness.CallbackDispatcher callback) {
        if (presenter == null) {
            // The field's declared type comes from the booking package, while the object built
            // here comes from the myorders package.
            presenter = new com.quanonix.ticket.app.presenter.myorders.SeatPresenter();
        }
        // The presenter gets the saved state and the launch intent, so it can restore itself or
        // read the show details. It also gets the callback dispatcher made in onCreate.
        presenter.attachView(this, savedInstanceState, intent, callback);
    }

    @Override
    public View.OnClickListener getSeatClickListener() {
        // Each call returns a new listener bound to this activity.
        return new SeatClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity only when the presenter reports a selected seat. Otherwise the
        // press is used up and nothing happens.
        if (presenter.isSeatSelected()) {
            SeatActivity.this.finish();
        }
    }

    /**
     * 点击第一个分区座位
     */
    @OnClick(2131559029)
    public void onClickSelectSectionFirst() {
        // The first tab loads section index 0. Each section tab selects itself and clears the
        // other three, so only one tab is highlighted at a time.
        presenter.onSeatChanged(0);
        binding.tvSectionFirst.setSelected(true);
        binding.tvSectionLast.setSelected(false);
        binding.tvSectionAddition1.setSelected(false);
        binding.tvSectionAddition2.setSelected(false);
    }

    /**
     * 点击最后一个分区座位
     */
    @OnClick(2131559034)
    public void onClickSelectSectionLast() {
        // Unlike the other tabs, this one asks the presenter for the last section instead of
        // passing an index. With four or more sections, receiveSeatList labels this tab with
        // section 3.
        presenter.selectLastSection();
        binding.tvSectionFirst.setSelected(false);
        binding.tvSectionLast.setSelected(true);
        binding.tvSectionAddition1.setSelected(false);
        binding.tvSectionAddition2.setSelected(false);
    }

    /**
     * 点击第二个分区座位
     */
    @OnClick(2131559031)
    public void onClickSelectSectionAddition1() {
        // The Addition1 tab stands for section index 1, matching the label receiveSeatList gives
        // it.
        presenter.onSeatChanged(1);
        binding.tvSectionFirst.setSelected(false);
        binding.tvSectionLast.setSelected(false);
        binding.tvSectionAddition1.setSelected(true);
        binding.tvSectionAddition2.setSelected(false);
    }

    /**
     * 点击第三个分区座位
     */
    @OnClick(2131559033)
    public void onClickSelectSectionAddition2() {
        // The Addition2 tab stands for section index 2. It is hidden when there are exactly three
        // sections.
        presenter.onSeatChanged(2);
        binding.tvSectionFirst.setSelected(false);
        binding.tvSectionLast.setSelected(false);
        binding.tvSectionAddition1.setSelected(false);
        binding.tvSectionAddition2.setSelected(true);
    }

    /**
     * 确定按键
     */
    @OnClick(2131559041)
    public void onClickEnsureSelect() {
        // The confirm button only hands off to the presenter. The lock/check callbacks and the
        // move to the next screen come back later through the view methods.
        presenter.loadData();
    }

    /**
     * 刷新按钮
     */
    @OnClick(2131559285)
    public void onClickRefresh() {
        presenter.loadSeatMap();
    }

    @Override
    public void receiveFilmName(String filmRemainingTime) {
        // The value goes into the data-bound header name.
        binding.setHeaderName(filmRemainingTime);
    }

    @Override
    public void receiveCinemaName(String cinemaName) {
        binding.tvCinemaName.setText(cinemaName);
    }

    @Override
    public void receiveDateTime(long date, long minute) {
        // A date of -1 means there is no show date, and the date/time text keeps whatever it
        // showed before.
        if (date != -1) {
            binding.tvDateTime.setText(DateFormatter.formatDate(date, false) +
                    " " + DateFormatter.formatTime(minute));
        }
    }

    @Override
    public void loginCancel() {
        finish();
    }

    @Override
    public void receiveLanguageAndVision(String language, String type) {
        // For example, language "EN" and type "3D" give "(EN 3D)".
        binding.tvLanguageVision.setText("(" + language + " " + type + ")");
    }

    @Override
    public void receiveHallName(String hallName) {
        binding.tvHallName.setText(hallName);
    }

    /**
     * 接收座位列表
     *
     * @param seatMapList
     */
    @Override
    public void receiveSeatList(List<FlagSeatMap> seatMapList) {
        // Picks the section-tab layout from the number of sections. With 4 or more, four tabs show
        // sections 0, 1 and 2 plus section 3 on the last tab, and any section past index 3 gets no
        // tab. With 3, the second extra tab and its divider are hidden, and section 2 goes on the
        // last tab. With 2, only the first and last tabs show. With 1, the tab bar is hidden. In
        // every case the first tab is selected and section 0 is drawn, so the list must hold at
        // least one entry.
        DialogManager.getInstance().dismissLoading();
        layoutRefresh.setVisibility(View.GONE);
        binding.layoutSeat.setVisibility(View.VISIBLE);
        if (seatMapList.size() > 3) {
            binding.layoutSection.setVisibility(View.VISIBLE);
            binding.layoutSectionAddition.setVisibility(View.VISIBLE);
            binding.tvSectionFirst.setText(seatMapList.get(0).sectionName);
            binding.tvSectionLast.setText(seatMapList.get(3).sectionName);
            binding.tvSectionAddition1.setText(seatMapList.get(1).sectionName);
            binding.tvSectionAddition2.setText(seatMapList.get(2).sectionName);

            binding.tvSectionFirst.setSelected(true);
            binding.tvSectionLast.setSelected(false);
            binding.tvSectionAddition1.setSelected(false);
            binding.tvSectionAddition2.setSelected(false);
        } else if (seatMapList.size() > 2) {
            binding.layoutSection.setVisibility(View.VISIBLE);
            binding.layoutSectionAddition.setVisibility(View.VISIBLE);
            binding.tvSectionAddition2.setVisibility(View.GONE);
            binding.dividerSectionAddition2.setVisibility(View.GONE);

            binding.tvSectionFirst.setText(seatMapList.get(0).sectionName);
            binding.tvSectionLast.setText(seatMapList.get(2).sectionName);
            binding.tvSectionAddition1.setText(seatMapList.get(1).sectionName);

            binding.tvSectionFirst.setSelected(true);
            binding.tvSectionLast.setSelected(false);
            binding.tvSectionAddition1.setSelected(false);
        } else if (seatMapList.size() > 1) {
            binding.layoutSection.setVisibility(View.VISIBLE);
            binding.layoutSectionAddition.setVisibility(View.GONE);

            binding.tvSectionFirst.setText(seatMapList.get(0).sectionName);
            binding.tvSectionLast.setText(seatMapList.get(1).sectionName);

            binding.tvSectionFirst.setSelected(true);
            binding.tvSectionLast.setSelected(false);
        } else {
            binding.layoutSection.setVisibility(View.GONE);
        }
        binding.seatTable.loadSeatsMap(seatMapList.get(0), true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 刷新选中座位数目
     */
    @Override
    public void refreshSelectSeatCount(int count) {
        // The count is passed as the only parameter to the has_select_seat_count template, with an
        // empty second argument.
        List<String> parameterList = new ArrayList<>();
        parameterList.add(String.valueOf(count));
        String newContent = ObjectUtil.getInstance().formatString(getString(R.string.has_select_seat_count), "", parameterList);
        binding.tvSelectSeatCount.setText(newContent);
    }

    @Override
    public void cantSelectCast() {
        ObjectUtil.getInstance().showToast(SeatActivity.this, getString(R.string.cant_select_seat));
    }

    @Override
    public void receiveSeatListFail(String errorMessage) {
        // Swaps the seat area for the refresh area. The seat-info panel is hidden too, so it does
        // not float over the error view. An empty message falls back to the generic load-failure
        // text.
        DialogManager.getInstance().dismissLoading();
        layoutRefresh.setVisibility(View.VISIBLE);
        binding.layoutSeat.setVisibility(View.GONE);
        binding.layoutSeatInfo.setVisibility(View.GONE);
        if (ObjectUtil.getInstance().isEmpty((Object) errorMessage)) {
            tvErrorMessage.setText(getText(R.string.load_seat_fail));
        } else {
            tvErrorMessage.setText(errorMessage);
        }
    }

    @Override
    public void receiveEmptySeatList() {
        // Same screen switch as the failure case, but always with the no-seats text.
        DialogManager.getInstance().dismissLoading();
        layoutRefresh.setVisibility(View.VISIBLE);
        binding.layoutSeat.setVisibility(View.GONE);
        binding.layoutSeatInfo.setVisibility(View.GONE);
        tvErrorMessage.setText(getText(R.string.no_seats));
    }

    /**
     * 加载座位
     */
    @Override
    public void loadingSeat() {
        // Loading dialog; DialogManager.dismissLoading later closes it in receiveSeatList,
        // receiveSeatListFail, receiveEmptySeatList and showSectionSeat.
        DialogManager.getInstance().showLoading(SeatActivity.this, String.valueOf(getText(R.string.load_seat)), false);
    }

    /**
     * 锁座中
     */
    @Override
    public void lockingSeat() {
        // The progress dialog is closed by dismissLoading in lockSeatSuccess or lockSeatFail.
        DialogManager.getInstance().showProgressDialog(SeatActivity.this, getString(R.string.lock_seat), false, false);
    }

    /**
     * 锁座成功
     */
    @Override
    public void lockSeatSuccess() {
        // The lock dialog is closed before the presenter moves on to confirming the seats. Any
        // later loading dialog, such as the seat-check one, is then not closed at once.
        DialogManager.getInstance().dismissLoading();
        presenter.confirmSeats();
    }

    /**
     * 锁座失败
     *
     * @param errorMessage 错误提示
     */
    @Override
    public void lockSeatFail(String errorMessage) {
        DialogManager.getInstance().dismissLoading();
        // Shows the server message if there is one, else the generic lock-failure text.
        if (!ObjectUtil.getInstance().isEmpty((Object) errorMessage)) {
            ObjectUtil.getInstance().showToast(SeatActivity.this, errorMessage);
        } else {
            ObjectUtil.getInstance().showToast(SeatActivity.this, getString(R.string.lock_seat_fail));
        }
    }

    @Override
    public void backWillUnLockSeat() {
        // Built once with backListener and reused, so a second back prompt shows the same dialog.
        if (backUnlockDialog == null) {
            backUnlockDialog = DialogManager.getInstance().createConfirmDialog(
                    SeatActivity.this,
                    getString(R.string.back_will_unlock_seat),
                    getString(R.string.ensure_back),
                    getString(R.string.cancel),
                    backListener);
        }
        backUnlockDialog.show();
    }

    /**
     * 选座为空
     */
    @Override
    public void selectSeatIsEmpty() {
        ObjectUtil.getInstance().showToast(SeatActivity.this, getString(R.string.select_no_seat_tip));
    }

    /**
     * 跳转商品组合页
     */
    @Override
    public void goToGood(CinemaDetailParams intentParams) {
        // Goes to the goods screen through the component router and passes the presenter's cinema
        // detail parameters.
        ComponentFactory.toGoods()
                .params(intentParams).go(this);
    }

    /**
     * 跳转支付页
     *
     * @param bundle 绑定传递参数
     */
    @Override
    public void goToPay(Bundle bundle) {
        // Opens the order confirmation screen with the presenter's bundle. This activity stays in
        // the back stack.
        Intent intent = new Intent();
        intent.setClass(SeatActivity.this, ConfirmOrderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 核算座位
     */
    @Override
    public void isCheckSeat() {
        // The seat-check loading dialog is closed in isCheckSeatSuccess or isCheckSeatFail.
        DialogManager.getInstance().showLoading(SeatActivity.this, getString(R.string.is_checking_seat), false);
    }

    /**
     * 核算座位成功
     */
    @Override
    public void isCheckSeatSuccess() {
        DialogManager.getInstance().dismissLoading();
    }

    /**
     * 核算座位失败
     */
    @Override
    public void isCheckSeatFail() {
        DialogManager.getInstance().dismissLoading();
        ObjectUtil.getInstance().showToast(SeatActivity.this, getString(R.string.is_checking_seat_fail));
    }

    /**
     * 非当天场次提示
     */
    @Override
    public void isNotTodaySchedule(long scheduleDate) {
        // The dialog text is built only the first time, so later calls show the date from that
        // first call. The {0} in the template is replaced by the short date.
        if (todayScheduleDialog == null) {
            String newScheduleDate = DateFormatter.formatShortDate(scheduleDate);

            //获取目标字符串  
            String res = getString(R.string.is_not_today);

            //替换字符串当中的模板  
            String targetString = res.replace("{0}", newScheduleDate);

            SpannableString styledText = new SpannableString(targetString);
            // The highlight color covers the date, starting at a fixed index 5 of the final
            // string. For example, a 5-character date colors indices 5 to 9. This only lines up
            // when the template has exactly 5 characters before {0}.
            styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.import_text)), 5, 5 + newScheduleDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            todayScheduleDialog = DialogManager.getInstance().createDialog(
                    SeatActivity.this,
                    styledText,
                    getString(R.string.i_know),
                    null,
                    null,
                    true);
        }
        todayScheduleDialog.show();
    }

    /**
     * 存在未支付订单不能订票
     */
    @Override
    public void showUnPaidOrder() {
        // Built once with unpaidOrderListener; the text and buttons are the same on every call.
        if (unpaidOrderDialog == null) {
            unpaidOrderDialog = DialogManager.getInstance().createDialog(
                    SeatActivity.this,
                    getString(R.string.has_not_paid_order),
                    getString(R.string.cancel_order),
                    getString(R.string.pay_now),
                    unpaidOrderListener,
                    false);
        }
        unpaidOrderDialog.show();
    }

    /**
     * 跳转未支付订单
     *
     * @param bundle
     */
    @Override
    public void gotoOrderDetail(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(SeatActivity.this, MyOrderDetailActivity.class);
        // Started for a result so onActivityResult can close this activity when the order screen
        // returns RESULT_OK.
        startActivityForResult(intent, REQUEST_ORDER_DETAIL);
    }

    /**
     * 显示取消订单中状态
     */
    @Override
    public void showCancelOrderLoading() {
        // The cancel dialog is closed through dismissLoading in cancelOrderSuccess or
        // cancelOrderFail.
        DialogManager.getInstance().showProgressDialog(SeatActivity.this, getString(R.string.cancel_order), false, false);
    }

    /**
     * 取消订单失败
     *
     * @param errorMessage 取消订单失败提示
     */
    @Override
    public void cancelOrderFail(String errorMessage) {
        DialogManager.getInstance().dismissLoading();
        // Shows the server message if there is one, else the generic cancel-failure text.
        if (!ObjectUtil.getInstance().isEmpty((Object) errorMessage)) {
            ObjectUtil.getInstance().showToast(SeatActivity.this, errorMessage);
        } else {
            ObjectUtil.getInstance().showToast(SeatActivity.this, getString(R.string.cancel_order_fail));
        }
    }

    /**
     * 取消订单成功
     */
    @Override
    public void cancelOrderSuccess() {
        DialogManager.getInstance().dismissLoading();
    }

    /**
     * 显示刷新后的座位图
     */
    @Override
    public void showSectionSeat(FlagSeatMap seatMap) {
        // Unlike receiveSeatList, this only swaps the map drawn in the table and leaves the
        // section tabs as they are.
        DialogManager.getInstance().dismissLoading();
        layoutRefresh.setVisibility(View.GONE);
        binding.layoutSeat.setVisibility(View.VISIBLE);
        binding.seatTable.setSeatsMap(seatMap);
    }

    /**
     * 显示通知
     *
     * @param message
     */
    @Override
    public void showNotice(String message) {
        // The message is fixed when the dialog is first built, so later calls show that first
        // message even if a new one is passed.
        if (noticeDialog == null) {
            noticeDialog = DialogManager.getInstance().createDialog(SeatActivity.this,
                    message,
                    getString(R.string.not_show_again),
                    getString(R.string.cancel),
                    noticeListener,
                    false);
        }
        noticeDialog.show();
    }

    /**
     * 隐藏或显示座位信息面板
     *
     * @param flag
     */
    @CallBackExecute(enabled = "true", debounce = @com.quanonix.ticket.common.callbackDiscreteness.Debounce(times = 1, delay = 2000))
    public void animateSeatPanel(Boolean flag) {
        if (flag) {
            if (binding.layoutSeatInfo.getVisibility() != View.VISIBLE) {
                binding.layoutSeatInfo.startAnimation(showAnimation);
            }
        } else {
            if (binding.layoutSeatInfo.getVisibility() != View.GONE) {
                binding.layoutSeatInfo.startAnimation(hideAnimation);
            }
        }
    }

    /**
     * 座位选中回调
     *
     * @param selectedSeat 当前座位信息
     */
    @Override
    public void onSeatsChanged(List<FlagSeatMo> selectedSeat, int all) {
        // Forwards the table's list of selected seats and its total to the presenter, which then
        // updates the count and the panel.
        presenter.showSeats(selectedSeat, all);
    }

    /**
     * 显示错误信息
     *
     * @param message
     */
    @Override
    public void showErrorMessage(String message) {
        showErrorDialog(message);
    }

    public void showErrorDialog(String message) {
        // Always sends the error to a message dialog whose first button closes this activity,
        // using the current skin.
        DialogManager.getInstance().showMessageDialog(
                SeatActivity.this,
                message,
                new TicketDialog() {
                    @Override
                    public void onFirstClick() {
                        finish();
                    }

                    @Override
                    public void onSecondClick() {

                    }
                },
                skin);
    }

    /**
     * 显示选座图小图
     *
     * @param bmp   图片资源
     * @param isShow 是否显示
     */
    @Override
    public void showThumbnail(Bitmap bmp, boolean isShow) {
        // A null or recycled bitmap is not set, so the view keeps its last image. Visibility still
        // follows isShow.
        if (isShow) {
            binding.ivThumbnail.setVisibility(View.VISIBLE);
            if (bmp != null && !bmp.isRecycled()) {
                binding.ivThumbnail.setImageBitmap(bmp);
            }
        } else {
            binding.ivThumbnail.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState before the framework saves it, and onCreate
        // passes that state back through initPresenter.
        super.onSaveInstanceState(presenter.buildState(outState));
    }

    @Override
    protected void onDestroy() {
        // The presenter and seat table are released first. Then every dialog built so far and the
        // shared loading dialog are dismissed, so none stays attached to the closing window.
        presenter.release(false);
        binding.seatTable.release();
        if (backUnlockDialog != null) {
            backUnlockDialog.dismiss();
        }
        if (todayScheduleDialog != null) {
            todayScheduleDialog.dismiss();
        }
        if (unpaidOrderDialog != null) {
            unpaidOrderDialog.dismiss();
        }
        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }
        DialogManager.getInstance().dismissLoading();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results reach super. A result other than OK reloads only for
        // REQUEST_REFRESH. A RESULT_OK from the order detail screen closes this activity.
        if (RESULT_OK != resultCode) {
            if (requestCode == REQUEST_REFRESH) {
                // 请求未成功返回时重新刷新数据
                presenter.refresh();
            }
        } else {
            if (requestCode == REQUEST_ORDER_DETAIL) {
                finish();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
