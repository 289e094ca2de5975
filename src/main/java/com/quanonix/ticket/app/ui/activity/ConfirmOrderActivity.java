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
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.databinding.ActivityConfirmGoodOrderBinding;

import java.util.HashSet;
import java.util.List;

/**
 * Confirm order: the price of the locked seats (and goods), the discount chosen, the phone, then
 * pay. Extras: "selectCinema", "schudele", "lockSeatBack", optional "goodsParamsJson".
 */
public class ConfirmOrderActivity extends TicketActivity<ActivityConfirmGoodOrderBinding> implements AConfirmOrderVInterface {

    private ConfirmOrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_good_order);
        super.onCreate(savedInstanceState);
        binding.setHeaderTitle(getString(R.string.confirm_order_title));
        binding.setVisible(false);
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            presenter.restoreFromIntent(data);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.cancelOrderOnExit(false);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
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
        binding.setSecondaryText(getString(R.string.money) + ticketPrice);
    }

    @Override
    public void updateGoodsPrice(String goodsPrice, int consumeTimes, int normalCount, int categorizedCount, String pointDiscount, int type, int state) {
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
        startActivity(new Intent(this, MyOrderDetailActivity.class).putExtras(bundle));
        finish();
    }

    @Override
    public void gotoSuccess(Bundle bundle) {
        startActivity(new Intent(this, PaySuccessActivity.class).putExtras(bundle));
        finish();
    }

    /**
     * The privilege choice: no card or one of the user's member cards of the pay info; the choice
     * comes back to the presenter as the privilege screen's answer would.
     */
    @Override
    public void gotoSelectPrivilege(final Bundle bundle) {
        final PayInfoVo payInfo = (PayInfoVo) bundle.getSerializable("payinfo");
        final List<MemberCardVo> cards = payInfo.getMemberCards();
        String[] items = new String[cards.size() + 1];
        items[0] = getString(R.string.no_member_card);
        for (int i = 0; i < cards.size(); i++) {
            items[i + 1] = cards.get(i).getCardNumber() + " " + cards.get(i).discountPrice;
        }
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for (int i = 0; i < cards.size(); i++) {
                    cards.get(i).selected = i + 1 == which;
                }
                presenter.restoreFromIntent(new Intent().putExtras(bundle).putExtra("payinfo", payInfo));
            }
        }).show();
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
        AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.money) + totalPrice);
        if (payTools != null) {
            String[] names = new String[payTools.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = payTools.get(i).getPayToolName();
            }
            dialog.setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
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
        binding.acoPopupLayout.setVisible(true);
    }

    @Override
    public void showTips(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
