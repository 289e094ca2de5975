/*
 * Backs a coupon entry page for either regular or online coupons; the kind is chosen by which
 * request object is non-null, and couponRequest wins when both are. State comes from the saved
 * bundle or from the launching intent's "bundle" extra. Each kind keeps three parallel lists: all
 * known coupons, the ones added on this page, and the adapter items shown. Typed or scanned codes
 * go through validateAndAddCode to the coupon service, and addCoupon appends a validated coupon to
 * all three lists. Coupons picked on the page opened by openCouponPicker come back through
 * onActivityResult, while onResume and finishActivity publish the page result.
 */
package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;
import com.quanonix.mvvm.binding.model.CardInfo;
import com.quanonix.mvvm.binding.model.NavigationInfo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.CouponValidator;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.account.CouponService;
import com.quanonix.ticket.biz.account.service.CouponServiceImpl;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.common.util.LoginUtil;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponViewModel2 extends ActivityDelegate {

    /**
     * Request code for the login check; both branches of openCouponPicker pass it to checkLogin.
     */
    public static final int REQUEST_CODE_LOGIN = 0x7D3;
    /**
     * Per-instance tag sent with both kinds of coupon query, so onDestroy can cancel this page's
     * pending requests by it.
     */
    private int requestCode = hashCode();

    /**
     * 本地所有优惠券码
     */
    ArrayList<CouponVo> coupons;
    /**
     * 本地所有在线优惠券码
     */
    ArrayList<OnlineCouponVo> onlineCoupons;
    /**
     * 顺序保存添加的优惠券(要传给上一级界面)
     */
    ArrayList<CouponVo> addedCoupons;
    /**
     * 顺序保存添加的在线优惠券(要传给上一级界面)
     */
    ArrayList<OnlineCouponVo> addedOnlineCoupons;
    /**
     * 优惠券请求参数
     */
    GetCouponRequestMo couponRequest;
    /**
     * 在线优惠券请求参数
     */
    GetOnlineCouponRequestMo onlineCouponRequest;

    public ObservableField<CardInfo> result = new ObservableField<>();
    public ObservableField<NavigationInfo> navigation = new ObservableField<>();

    public ObservableField<ObservableListAdapter<CouponVo>> couponItems;
    public ObservableField<ObservableListAdapter<OnlineCouponVo>> onlineCouponItems;

    public ObservableField<String> couponMessage = new ObservableField<>();
    public ObservableField<String> toast = new ObservableField<>();
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    /** the page shows no coupon yet, with subtitle as its hint */
    public ObservableBoolean isShowEmpty = new ObservableBoolean(false);
    public ObservableField<String> subtitle = new ObservableField<>();

    /**
     * Caller-supplied lookups keyed by int; getRequestMessage, getRequestCode, addCode, addCoupon
     * and openCouponPicker read fixed keys from them.
     */
    private SparseArray<Class<?>> pageClasses;
    SparseArray<String> messages;
    private SparseArray<Integer> codes;
    private CouponService couponService;

    private PayInfoCallback<CouponMo> couponCallback;
    private PayInfoCallback<OnlineCouponMo> onlineCouponCallback;

    public CouponViewModel2(Bundle savedInstanceState, Intent intent,
            SparseArray<Class<?>> cls, SparseArray<String> msgs, SparseArray<Integer> codes) {
        this.pageClasses = cls;
        this.messages = msgs;
        this.codes = codes;

        // Created before readArguments so both added lists are non-null even when state comes from
        // an intent, which never sets them. A saved bundle may replace them.
        addedCoupons = new ArrayList<>();
        addedOnlineCoupons = new ArrayList<>();

        readArguments(savedInstanceState, intent);
    }

    private void readArguments(Bundle savedInstanceState, Intent intent) {
        couponService = (CouponService) ShawshankServiceManager
                .getSafeShawshankService(CouponService.class.getName(),
                        CouponServiceImpl.class.getName());

        // A saved bundle takes precedence over the intent. Only a non-null stored value replaces a
        // field, so a missing key leaves the constructor default (null, or an empty added list).
        if (savedInstanceState != null) {
            Serializable savedAllCodes = savedInstanceState.getSerializable(
                    "allCouponCodeList");
            if (savedAllCodes != null) {
                coupons = (ArrayList<CouponVo>) savedAllCodes;
            }

            Serializable savedCouponRequest = savedInstanceState.getSerializable(
                    "getCouponRequest");
            if (savedCouponRequest != null) {
                couponRequest = (GetCouponRequestMo) savedCouponRequest;
            }

            Serializable savedAllOnlineCodes = savedInstanceState.getSerializable(
                    "allOnlineCouponList");
            if (savedAllOnlineCodes != null) {
                onlineCoupons = (ArrayList<OnlineCouponVo>) savedAllOnlineCodes;
            }
            Serializable savedOnlinecouponRequest = savedInstanceState
                    .getSerializable("getOnlineCouponRequest");
            if (savedOnlinecouponRequest != null) {
                onlineCouponRequest = (GetOnlineCouponRequestMo) savedOnlinecouponRequest;
            }
            if (savedInstanceState.getSerializable("addedCouponList") != null) {
                addedCoupons = (ArrayList<CouponVo>) savedInstanceState.getSerializable("addedCouponList");
            }
            if (savedInstanceState.getSerializable("addedOnlineCouponList") != null) {
                addedOnlineCoupons = (ArrayList<OnlineCouponVo>) savedInstanceState.getSerializable("addedOnlineCouponList");
            }
        } else if (intent != null) {
            // The all-coupon lists and the requests come from the "bundle" extra, while the added
            // lists stay empty, so a fresh page reports only coupons added on it.
            Bundle bundle = intent.getBundleExtra("bundle");

            Serializable allCodes = bundle.getSerializable("allCouponCodeList");
            if (allCodes != null) {
                coupons = (ArrayList<CouponVo>) allCodes;
            }

            // Assigned even when absent: a missing key leaves couponRequest null, which marks the
            // page as the online kind, or as neither, for addCode, removeItem and the getters.
            couponRequest = (GetCouponRequestMo) bundle.getSerializable(
                    "getCouponRequest");

            Serializable allOnlineCodes = bundle.getSerializable("allOnlineCouponList");
            if (allOnlineCodes != null) {
                onlineCoupons = (ArrayList<OnlineCouponVo>) allOnlineCodes;
            }

            onlineCouponRequest = (GetOnlineCouponRequestMo) bundle.getSerializable(
                    "getOnlineCouponRequest");
        }

        // Both adapters start with no items and share one listener map, so the
        // ForwardingItemListener at key 118, built on this view model, serves either list.
        couponItems = new ObservableField<>(
                new ObservableListAdapter<>(null, 41, 37));
        onlineCouponItems = new ObservableField<>(
                new ObservableListAdapter<>(null, 125, 145));

        SparseArray<ItemRemovable> itemListeners = new SparseArray<>();
        itemListeners.append(118, new ForwardingItemListener(this));
        couponItems.get().setItemBinders(itemListeners);
        onlineCouponItems.get().setItemBinders(itemListeners);

        initCouponCallback();
        initOnlineCouponCallback();
    }

    /** drops a shown coupon (of the page's kind) from the shown, added and all lists */
    void removeItem(int position) {
        // Picks the shown list by the same rule as addCode: coupon items when couponRequest
        // exists, otherwise online items.
        ObservableField<? extends ObservableListAdapter<?>> items = couponRequest != null ? couponItems : onlineCouponItems;
        // Only the upper bound is checked; a position at or past the end is ignored.
        if (position < items.get().items.size()) {
            Object coupon = items.get().items.remove(position);
            // The removed object is taken out of both added lists and both all-lists because its
            // kind is not tracked here. ArrayList.remove(Object) drops only the first equal
            // element and leaves lists without it unchanged.
            addedCoupons.remove(coupon);
            addedOnlineCoupons.remove(coupon);
            if (coupons != null) {
                coupons.remove(coupon);
            }
            if (onlineCoupons != null) {
                onlineCoupons.remove(coupon);
            }
        }
    }

    /**
     * 返回请求优惠券或在线优惠券的消息
     */
    public String getRequestMessage() {
        // The coupon kind wins when both requests exist; with neither request, the result is an
        // empty string.
        return couponRequest != null ? messages.get(116) :
                onlineCouponRequest != null ? messages.get(117) : "";
    }

    /**
     * 返回优惠券类型
     */
    public int getRequestCode() {
        // Key 2001 is used for coupons and 2002 for online coupons. A missing mapping, or no
        // request at all, returns 0.
        Integer type = null;
        if (couponRequest != null){
            type = codes.get(2001);
        }else if (onlineCouponRequest != null){
            type = codes.get(2002);
        }
        return type != null ? type : 0;
    }

    private void initCouponCallback() {
        couponCallback = new CouponCallback(this);

    }

    private void initOnlineCouponCallback() {
        onlineCouponCallback = new OnlineCouponCallback(this);

    }

    /**
     * 得到一张新的优惠券
     */
    final <T, M> void addCoupon(ArrayList<T> coupons, ArrayList<T> addedCoupons,
            ObservableField<ObservableListAdapter<T>> couponItems,
            T coupon, M couponExtendAttrMo, int messageCode) {
        // On success the coupon goes to the end of all three lists together, keeping them aligned.
        // A null coupon, null request data, or a failed CouponValidator check only posts message
        // messageCode as a toast.
        if (coupon != null && couponExtendAttrMo != null && CouponValidator.isValid(coupon, couponExtendAttrMo)) {
            coupons.add(coupon);
            addedCoupons.add(coupon);
            couponItems.get().items.add(coupon);
        } else {
            ObjectUtil.getInstance().postText(toast, messages.get(messageCode));
        }
    }

    /**
     * 上一级界面传递的优惠券列表全部添加进来
     */
    private <T> void addAllCoupons(ArrayList<T> updates, ArrayList<T> addedCoupons,
            ArrayList<T> coupons, ObservableField<ObservableListAdapter<T>> couponItems) {
        // An update list that ObjectUtil.isEmpty reports as empty changes nothing. Otherwise the
        // same elements are appended, in order, to the added, all and shown lists.
        if (!ObjectUtil.getInstance().isEmpty(updates)) {
            addedCoupons.addAll(updates);
            coupons.addAll(updates);
            couponItems.get().items.addAll(updates);
        }
    }

    /**
     * 打开优惠券界面
     */
    public void openCouponPicker() {
        // Logged-in users still go through checkLogin, and navigation happens only when it returns
        // true. For logged-out users checkLogin runs and its return value is ignored.
        if (LoginUtil.getInstance().isLoggedIn()) {
            if (LoginUtil.getInstance().checkLogin(activity, REQUEST_CODE_LOGIN)) {
                // Only non-null requests and non-empty lists are put in, under the same keys
                // readArguments reads.
                Bundle bundle = new Bundle();
                if (couponRequest != null) {
                    bundle.putSerializable("getCouponRequest", couponRequest);
                }
                if (onlineCouponRequest != null) {
                    bundle.putSerializable("getOnlineCouponRequest", onlineCouponRequest);
                }
                if (!ObjectUtil.getInstance().isEmpty(coupons)) {
                    bundle.putSerializable("allCouponCodeList", coupons);
                }
                if (!ObjectUtil.getInstance().isEmpty(onlineCoupons)) {
                    bundle.putSerializable("allOnlineCouponList", onlineCoupons);
                }
                // Opens the page class at key 3. The 3 passed here is the value onActivityResult
                // switches on to collect the picked coupons.
                navigation.set(
                        new NavigationInfo(pageClasses.get(3),
                                null, bundle, true,
                                3, null));
            }
        } else {
            LoginUtil.getInstance().checkLogin(activity, REQUEST_CODE_LOGIN);
        }
    }

    /**
     * 添加
     */
    public void addCode(String text) {
        // The kind follows the same precedence as elsewhere, and the all-list is created on demand
        // so the duplicate check has a list to search. Message keys are 103/104 for empty and
        // duplicate regular codes, 113/114 for online codes, and 105 when no request exists.
        if (couponRequest != null) {
            if (coupons == null) {
                coupons = new ArrayList<>();
            }
            validateAndAddCode(text, coupons, couponRequest, 103,
                    104);
        } else if (onlineCouponRequest != null) {
            if (onlineCoupons == null) {
                onlineCoupons = new ArrayList<>();
            }
            validateAndAddCode(text, onlineCoupons, onlineCouponRequest, 113,
                    114);
        } else {
            ObjectUtil.getInstance().postText(toast, messages.get(105));
        }
    }

    /**
     * 对手动输入或扫码的优惠券进行验证
     */
    private <T, M> void validateAndAddCode(String text, ArrayList<T> coupons, M couponExtendAttrMo,
            int messageCodeForEmpty, int messageCodeForRepeat) {
        // Checks stop at the first failure: empty text posts the empty message, and a code already
        // in the list posts the duplicate message. Only after both pass is a service query sent.
        if (ObjectUtil.getInstance().isEmpty((Object) text)) {
            ObjectUtil.getInstance().postText(toast, messages.get(messageCodeForEmpty));
            return;
        } else if (CouponValidator.isDuplicate(coupons, text)) {
            ObjectUtil.getInstance().postText(toast, messages.get(messageCodeForRepeat));
            return;
        }

        // The stored request object itself is given the code, so couponRequest or
        // onlineCouponRequest keeps the last code entered, and onSaveState saves that state. The
        // reply is handled by the callback passed with requestCode.
        if (GetCouponRequestMo.class.isInstance(couponExtendAttrMo)) {
            GetCouponRequestMo mo = (GetCouponRequestMo) couponExtendAttrMo;
            mo.setCouponCode(text);
            couponService.queryCoupon(requestCode, mo, couponCallback);
        } else if (GetOnlineCouponRequestMo.class.isInstance(couponExtendAttrMo)) {
            GetOnlineCouponRequestMo mo = (GetOnlineCouponRequestMo) couponExtendAttrMo;
            mo.setCouponCode(text);
            couponService.queryOnlineCoupon(requestCode, mo, onlineCouponCallback);
        }

    }

    @Override
    public void onResume() {
        // Rebuilt on every resume from the current added lists, so the RESULT_OK result reflects
        // additions made so far; finishActivity replaces it with RESULT_CANCELED.
        Intent data = new Intent();

        if (addedCoupons != null) {
            data.putExtra("addedCouponList", addedCoupons);
        }
        if (addedOnlineCoupons != null) {
            data.putExtra("addedOnlineCouponList", addedOnlineCoupons);
        }
        result.set(new CardInfo(Activity.RESULT_OK, data));
    }

    @Override
    public Bundle onSaveState(Bundle outState) {
        // Added lists are saved whenever they are non-null, even when empty. All-lists are saved
        // only when non-empty, so an empty one restores as null.
        if (addedCoupons != null) {
            outState.putSerializable("addedCouponList", addedCoupons);
        }
        if (addedOnlineCoupons != null) {
            outState.putSerializable("addedOnlineCouponList", addedOnlineCoupons);
        }
        if (!ObjectUtil.getInstance().isEmpty(coupons)) {
            outState.putSerializable("allCouponCodeList", coupons);
        }
        if (!ObjectUtil.getInstance().isEmpty(onlineCoupons)) {
            outState.putSerializable("allOnlineCouponList", onlineCoupons);
        }
        // Requests are stored even when null; readArguments checks for null on restore, so the
        // page kind survives recreation.
        outState.putSerializable("getCouponRequest", couponRequest);
        outState.putSerializable("getOnlineCouponRequest", onlineCouponRequest);

        return outState;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 3 is handled; other codes and cancels are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    Serializable addedCoupons = data.getSerializableExtra("addedCouponList");
                    Serializable addedOnlineCoupons = data.getSerializableExtra(
                            "addedOnlineCouponList");
                    // Regular coupons take precedence: when both extras are present, the online
                    // list is dropped. For example, a picker returning two CouponVo items appends
                    // both, in picked order, to addedCoupons, coupons and the shown items.
                    if (addedCoupons != null) {
                        if (coupons == null) {
                            coupons = new ArrayList<>();
                        }
                        addAllCoupons((ArrayList<CouponVo>) addedCoupons, this.addedCoupons,
                                coupons, couponItems);
                    } else if (addedOnlineCoupons != null) {
                        if (onlineCoupons == null) {
                            onlineCoupons = new ArrayList<>();
                        }
                        addAllCoupons((ArrayList<OnlineCouponVo>) addedOnlineCoupons, this.addedOnlineCoupons,
                                onlineCoupons, onlineCouponItems);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending coupon query tagged with this instance's requestCode.
        couponService.cancel(requestCode);
    }

    @Override
    public void finishActivity() {
        // Replaces the OK result posted by onResume with RESULT_CANCELED and no data.
        result.set(new CardInfo(Activity.RESULT_CANCELED, null));
    }
}
