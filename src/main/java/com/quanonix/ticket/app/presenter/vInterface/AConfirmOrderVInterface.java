/*
 * Declares what an order-confirmation screen must offer its presenter. The presenter pushes the
 * buyer's phone, the payment deadline, privilege, ticket, goods and total prices, invoice data and
 * the order detail to it. The screen moves to other screens with a Bundle of arguments and shows
 * prompts for missing or failing input. getPhoneNum and getInvoiceInfo go the other way: the
 * presenter reads back what the user entered.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.content.Context;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;

import java.util.HashSet;
import java.util.List;

public interface AConfirmOrderVInterface {
    Context getContext();

    void updatePhoneNum(String phone);

    String getPhoneNum();

    void updateTimeLeft(long endTime);

    void updateAttentionBuyDetail(String detail, boolean show);

    void updatePrivilegeItem(String discountText, int state);

    void updateTicketPrice(String ticketPrice, int consumeTimes, String ticketCost, String pointDiscount, int type, int state);

    void updateGoodsPrice(String goodsPrice, int consumeTimes, int normalCount, int categorizedCount, String pointDiscount, int type, int state);

    void updateTotalPrice(String totalText, int state);

    void updateInvoiceInfo(PrivilegeVo privilege);

    void changeEnsureText(boolean nothingToPay);

    void loginCancel(Bundle bundle);

    void gotoMyOrderDetail(Bundle bundle);

    void gotoSuccess(Bundle bundle);

    void gotoSelectPrivilege(Bundle bundle);

    void goMemberCardRechargeView(Bundle bundle);

    void gotoSelectSeatActivity(Bundle bundle);

    void backShouldCancelTimer();

    void justBack();

    void illegalValue();

    void hasNoPhone();

    void hasNoPrivilege();

    void hasNoPayMethod();

    /**
     * Both amounts arrive as strings, not numbers, so any formatting is done before this call.
     */
    void notEnoughMoney(String balance, String payAmount);

    /**
     * filter is a HashSet of strings, the same type that PriceCalculator.getSelectedCardNumbers
     * returns.
     */
    void showPayToolSelector(String totalPrice, int consumeTimes, String pointDiscount, int type, String initPayToolType, HashSet<String> filter, List<PayToolVo> payTools);

    void showInputMemberCardPassDialog(String cardNumber);

    /**
     * Unlike the update methods, this reads from the screen.
     */
    String getInvoiceInfo();

    void notifyPayToolSelect();

    void updateDialogTotal(String total);

    void showOrderDetail(PrivilegeVo privilege, Integer ticketCouponCount, String discountText, int consumeTimes, String pointDiscount, int type, int state);

    void showTips(String msg);
}
