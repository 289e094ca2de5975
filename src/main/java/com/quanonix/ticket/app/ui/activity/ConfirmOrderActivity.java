/*
 * Acts as the view of a ConfirmOrderPresenter, which drives prices, the countdown, the phone and
 * the pay steps through the AConfirmOrderVInterface callbacks; the activity draws them on the
 * binding or shows dialogs and toasts. Clicks on back, confirm, order detail and the pay button go
 * straight to the presenter. The privilege choice is a dialog. Picking coupons opens
 * CouponActivity for a result while the privilege bundle is kept in a field that survives
 * recreation, and that result is rebuilt into the bundle shape restoreFromIntent takes. Leaving
 * for the order detail or success page finishes this screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.myorders.ConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.databinding.ActivityConfirmGoodOrderBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Confirm order: the price of the locked seats (and goods), the discount chosen, the phone, then
 * pay. Extras: "selectCinema", "schudele", "lockSeatBack", optional "goodsParamsJson".
 */
public class ConfirmOrderActivity extends TicketActivity<ActivityConfirmGoodOrderBinding> implements AConfirmOrderVInterface {

    /**
     * Request codes for CouponActivity: the code tells onActivityResult which coupon kind the page
     * was opened for, and data from any other code goes to the presenter unchanged.
     */
    private static final int REQUEST_COUPONS = 1;
    private static final int REQUEST_ONLINE_COUPONS = 2;

    private ConfirmOrderPresenter presenter;
    /** the privilege choice's bundle while the coupon page is open */
    private Bundle privileges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_good_order);
        super.onCreate(savedInstanceState);
        binding.setHeaderTitle(getString(R.string.confirm_order_title));
        binding.setVisible(false);
        // The listeners read the presenter field only when clicked, so it can be assigned further
        // down.
        binding.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBack();
            }
        });
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.gotoPrivilegeSelect();
            }
        });
        binding.setPopupMsgLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.acoPopupLayout.setVisible(false);
            }
        });
        binding.acoShowDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onOrderDetailClick();
            }
        });
        binding.acgoConfirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPayToolSelectorClick();
            }
        });
        presenter = new ConfirmOrderPresenter();
        presenter.attachView(this, savedInstanceState, getIntent());
        // Restoring the bundle here lets a coupon result that arrives after the activity is
        // recreated still be merged in couponsAdded.
        privileges = savedInstanceState == null ? null : savedInstanceState.getBundle("confirmOrderPrivileges");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; Android delivers onActivityResult before onResume, so a coupon
        // choice is already restored when the presenter refreshes.
        presenter.refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
        // The privilege bundle is saved next to the presenter's state; it is null when no coupon
        // page has been opened.
        outState.putBundle("confirmOrderPrivileges", privileges);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are dropped, so the presenter keeps its previous choice.
        if (resultCode == RESULT_OK && data != null) {
            presenter.restoreFromIntent(requestCode == REQUEST_COUPONS || requestCode == REQUEST_ONLINE_COUPONS
                    ? couponsAdded(data, requestCode == REQUEST_ONLINE_COUPONS) : data);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.cancelOrderOnExit(false);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself. The presenter decides,
        // and the screen closes through calls such as justBack or backShouldCancelTimer.
        presenter.onBack();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void updatePhoneNum(String phone) {
        binding.acgoRemarkEt.setText(phone);
    }

    @Override
    public String getPhoneNum() {
        return binding.acgoRemarkEt.getText().toString().trim();
    }

    @Override
    public void updateTimeLeft(long endTime) {
        // endTime is treated as milliseconds left and clamped at zero. For example, 125000 gives
        // 125 seconds and a title ending in 02:05, and a negative value gives 00:00. Minutes are
        // not wrapped, so 3600000 shows 60:00.
        long seconds = Math.max(endTime, 0) / 1000;
        binding.setHeaderTitle(getString(R.string.confirm_order_title) + " "
                + String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void updateAttentionBuyDetail(String detail, boolean show) {
        binding.acgoRefundMessage.setText(detail);
        binding.acgoRefundLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updatePrivilegeItem(String discountText, int state) {
        binding.acgoSelectFavTypeTv.setText(discountText);
        binding.acoPopupLayout.favourablePrice.setText(discountText);
    }

    @Override
    public void updateTicketPrice(String ticketPrice, int consumeTimes, String ticketCost, String pointDiscount, int type, int state) {
        // Only the ticket price is shown, prefixed with the money string.
        binding.setSecondaryText(getString(R.string.money) + ticketPrice);
    }

    @Override
    public void updateGoodsPrice(String goodsPrice, int consumeTimes, int normalCount, int categorizedCount, String pointDiscount, int type, int state) {
        // A null goods price hides the goods row and clears its text. The popup then copies
        // whatever the row now shows, so these two lines must run before the copy.
        binding.acgoGoodLayout.setVisibility(goodsPrice == null ? View.GONE : View.VISIBLE);
        binding.acgoGoodPriceTv.setText(goodsPrice == null ? "" : getString(R.string.money) + goodsPrice);
        binding.acoPopupLayout.goodFeeText.setText(binding.acgoGoodPriceTv.getText());
    }

    @Override
    public void updateTotalPrice(String totalText, int state) {
        binding.acgoTotalTv.setText(totalText);
    }

    @Override
    public void updateInvoiceInfo(PrivilegeVo privilege) {
        binding.setVisible(false);
    }

    @Override
    public void changeEnsureText(boolean nothingToPay) {
        binding.acgoConfirmBt.setText(nothingToPay ? R.string.confirm_order_submit : R.string.confirm_order_pay);
    }

    @Override
    public void loginCancel(Bundle bundle) {
        finish();
    }

    @Override
    public void gotoMyOrderDetail(Bundle bundle) {
        // The next screen is started before finish so the order screen leaves the back stack.
        startActivity(new Intent(this, MyOrderDetailActivity.class).putExtras(bundle));
        finish();
    }

    @Override
    public void gotoSuccess(Bundle bundle) {
        startActivity(new Intent(this, PaySuccessActivity.class).putExtras(bundle));
        finish();
    }

    /**
     * The privilege choice: no card, one of the user's member cards of the pay info, or the coupon
     * page for coupons or online coupons (where the bundle asks to load them or holds them); the
     * choice comes back to the presenter as the privilege screen's answer would, and the kind
     * chosen last is the one used.
     */
    @Override
    public void gotoSelectPrivilege(final Bundle bundle) {
        // The bundle must hold a PayInfoVo under payinfo; its member cards fill the rows after the
        // first.
        final PayInfoVo payInfo = (PayInfoVo) bundle.getSerializable("payinfo");
        final List<MemberCardVo> cards = payInfo.getMemberCards();
        // Row 0 is no card and rows 1 to n are the n member cards. After them comes a coupon row
        // if coupons must be loaded or are already listed, then an online coupon row under the
        // same rule.
        final List<String> items = new ArrayList<>();
        items.add(getString(R.string.no_member_card));
        for (int i = 0; i < cards.size(); i++) {
            items.add(cards.get(i).getCardNumber() + " " + cards.get(i).discountPrice);
        }
        if (bundle.getBoolean("needLoadCoupon") || bundle.containsKey("allCouponCodeList")) {
            items.add(getString(R.string.coupon));
        }
        if (bundle.getBoolean("needLoadOnlineCoupon") || bundle.containsKey("allOnlineCouponList")) {
            items.add(getString(R.string.online_coupon));
        }
        new AlertDialog.Builder(this).setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Rows past the cards are coupon rows. Because either one may be missing, the
                // online row is told apart by its label, not its index. With two cards and both
                // kinds, row 3 opens coupons and row 4 online coupons; with only online coupons,
                // row 3 opens online coupons.
                if (which > cards.size()) {
                    openCoupons(bundle, getString(R.string.online_coupon).equals(items.get(which)));
                    return;
                }
                for (int i = 0; i < cards.size(); i++) {
                    // Card i sits at row i+1, so row 0 clears every card's flag and any other card
                    // row selects exactly that card.
                    cards.get(i).selected = i + 1 == which;
                }
                // A card choice is answered with kind 0, which clears every coupon's flag; payinfo
                // is put last, replacing the copy taken from the bundle.
                presenter.restoreFromIntent(answer(bundle, joined(bundle.getSerializable("allCouponCodeList"), new ArrayList<CouponVo>()),
                        joined(bundle.getSerializable("allOnlineCouponList"), new ArrayList<OnlineCouponVo>()), 0).putExtra("payinfo", payInfo));
            }
        }).show();
    }

    /** the coupon page with the order's coupon request (its cinema) or online coupon request, and copies of its lists */
    private void openCoupons(Bundle bundle, boolean online) {
        // The bundle is kept in privileges so couponsAdded can rebuild the answer when the page
        // returns.
        privileges = bundle;
        Bundle page = new Bundle();
        if (online) {
            page.putSerializable("getOnlineCouponRequest", new GetOnlineCouponRequestMo());
        } else {
            // Plain coupons are requested for the selected cinema's link id, so the bundle must
            // hold a CinemaVo under selectCinema.
            page.putSerializable("getCouponRequest",
                    new GetCouponRequestMo(((CinemaVo) bundle.getSerializable("selectCinema")).getCinemaLinkId()));
        }
        // Both lists are passed as fresh copies, each built by joined with nothing added.
        page.putSerializable("allCouponCodeList", joined(bundle.getSerializable("allCouponCodeList"), new ArrayList<CouponVo>()));
        page.putSerializable("allOnlineCouponList", joined(bundle.getSerializable("allOnlineCouponList"), new ArrayList<OnlineCouponVo>()));
        startActivityForResult(new Intent(this, CouponActivity.class).putExtra("bundle", page),
                online ? REQUEST_ONLINE_COUPONS : REQUEST_COUPONS);
    }

    /**
     * The coupon page's answer as the privilege choice's: with the codes added there, the order's
     * coupons (or online coupons) are chosen in place of a card; with none of that kind the choice stays.
     */
    private Intent couponsAdded(Intent data, boolean online) {
        // Each list is the one held in privileges with the page's added codes appended. For
        // example, two held coupons and one added give three, all of which are then marked
        // selected.
        ArrayList<CouponVo> coupons = joined(privileges.getSerializable("allCouponCodeList"),
                (ArrayList<CouponVo>) data.getSerializableExtra("addedCouponList"));
        ArrayList<OnlineCouponVo> onlineCoupons = joined(privileges.getSerializable("allOnlineCouponList"),
                (ArrayList<OnlineCouponVo>) data.getSerializableExtra("addedOnlineCouponList"));
        // If the kind the page was opened for ends up with no coupons, the saved bundle is
        // returned as it is and the earlier choice stays.
        if ((online ? onlineCoupons : coupons).isEmpty()) {
            return new Intent().putExtras(privileges);
        }
        // Choosing coupons replaces a card, so every member card in the saved pay info is
        // unselected first.
        for (MemberCardVo card : ((PayInfoVo) privileges.getSerializable("payinfo")).getMemberCards()) {
            card.selected = false;
        }
        return answer(privileges, coupons, onlineCoupons, online ? 2 : 1);
    }

    /** the privilege choice's answer: all the order's coupons (kind 1) or online coupons (kind 2) chosen, or none (0) */
    private static Intent answer(Bundle bundle, ArrayList<CouponVo> coupons, ArrayList<OnlineCouponVo> onlineCoupons, int kind) {
        // Every entry of the chosen kind is marked selected and the other kind's entries
        // unselected; kind 0 unselects both. The lists are shallow copies, so the flags land on
        // the coupon objects themselves.
        for (CouponVo coupon : coupons) {
            coupon.selected = kind == 1;
        }
        for (OnlineCouponVo coupon : onlineCoupons) {
            coupon.selected = kind == 2;
        }
        // The two lists are put after the bundle's extras, so they replace any lists it held under
        // the same keys.
        return new Intent().putExtras(bundle).putExtra("allCouponCodeList", coupons).putExtra("allOnlineCouponList", onlineCoupons);
    }

    private static <T> ArrayList<T> joined(Serializable list, List<T> added) {
        // A null list starts empty; otherwise it is copied with an unchecked cast, so element
        // types are not verified here. added is appended whole and must not be null.
        ArrayList<T> joined = list == null ? new ArrayList<T>() : new ArrayList<>((List<T>) list);
        joined.addAll(added);
        return joined;
    }

    @Override
    public void goMemberCardRechargeView(Bundle bundle) {
        showTips(getString(R.string.not_enough_money));
    }

    @Override
    public void gotoSelectSeatActivity(Bundle bundle) {
        finish();
    }

    @Override
    public void backShouldCancelTimer() {
        finish();
    }

    @Override
    public void justBack() {
        finish();
    }

    @Override
    public void illegalValue() {
        showTips(getString(R.string.order_illegal_value));
    }

    @Override
    public void hasNoPhone() {
        showTips(getString(R.string.order_no_phone));
    }

    @Override
    public void hasNoPrivilege() {
        showTips(getString(R.string.order_no_privilege));
    }

    @Override
    public void hasNoPayMethod() {
        showTips(getString(R.string.order_no_pay_method));
    }

    @Override
    public void notEnoughMoney(String balance, String payAmount) {
        showTips(getString(R.string.not_enough_money));
    }

    @Override
    public void showPayToolSelector(String totalPrice, int consumeTimes, String pointDiscount, int type,
            String initPayToolType, HashSet<String> filter, List<PayToolVo> payTools) {
        // The dialog title is the money string plus the total; with null payTools the dialog shows
        // only the title.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.money) + totalPrice);
        if (payTools != null) {
            String[] names = new String[payTools.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = payTools.get(i).getPayToolName();
            }
            dialog.setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The tapped row index goes straight to selectPayTool because the rows follow
                    // the order of payTools.
                    presenter.selectPayTool(which);
                    presenter.onPayToolChanged();
                }
            });
        }
        dialog.show();
    }

    @Override
    public void showInputMemberCardPassDialog(final String cardNumber) {
        final EditText password = new EditText(this);
        new AlertDialog.Builder(this).setTitle(cardNumber).setView(password)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only OK sends the card number and the typed password to the presenter;
                        // dismissing the dialog sends nothing.
                        presenter.onCouponSelected(cardNumber, password.getText().toString());
                    }
                }).show();
    }

    @Override
    public String getInvoiceInfo() {
        return binding.acgoInvoiceInformationTv.getText().toString();
    }

    @Override
    public void notifyPayToolSelect() {
    }

    @Override
    public void updateDialogTotal(String total) {
    }

    @Override
    public void showOrderDetail(PrivilegeVo privilege, Integer ticketCouponCount, String discountText, int consumeTimes,
            String pointDiscount, int type, int state) {
        binding.setPopupMessage(getString(R.string.confirm_order_title));
        binding.setPopupHint(discountText);
        // The popup shows the order title and the discount text; its link hides it again through
        // the listener set in onCreate.
        binding.acoPopupLayout.setVisible(true);
    }

    @Override
    public void showTips(String msg) {
        // All tips raised by this activity's callbacks use this short toast.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
