/*
 * Wraps a MemberCardMo as a selectable card row. The constructor copies the card's credit into the
 * public price fields once, and most other getters read the wrapped model on each call. selected,
 * isFirst and the paddings are set by the screen that shows the card, and setCardName lets a
 * caller override the shown name.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.MemberCardMo;

import java.io.Serializable;

/**
 * A member card as a choice on confirm order; the order-price fields come from its credit.
 */
public class MemberCardVo extends BaseObservable implements Serializable {
    private final MemberCardMo mo;
    public boolean selected;
    public String discountPrice;
    public String needToPayPrice;
    public String payPoints;
    private String needToPay;
    private boolean passIsUnExpired;
    private boolean rememberPass;
    /** the first card of a list (a gap is shown above it) */
    public final ObservableBoolean isFirst = new ObservableBoolean();
    public int discoveryPadding;
    public int roundPadding;
    private String cardName;

    public MemberCardVo(MemberCardMo mo) {
        this.mo = mo;
        // With no mo or no credit, discountPrice, needToPay, needToPayPrice and payPoints all stay
        // null.
        if (mo != null && mo.credit != null) {
            discountPrice = mo.credit.discountPrice;
            needToPay = mo.credit.needToPay;
            needToPayPrice = needToPay == null ? null : "\uffe5" + needToPay;
            payPoints = mo.credit.payPoints;
        }
    }

    public MemberCardMo getMo() {
        return mo;
    }

    public String getNeedToPay() {
        return needToPay;
    }

    /**
     * True exactly when the constructor found a credit, that is, when the price fields above may
     * hold values.
     */
    public boolean creditIsNotEmpty() {
        return mo != null && mo.credit != null;
    }

    public boolean isPassIsUnExpired() {
        return passIsUnExpired;
    }

    public void setPassIsUnExpired(boolean passIsUnExpired) {
        this.passIsUnExpired = passIsUnExpired;
    }

    public void setRememberPass(boolean rememberPass) {
        this.rememberPass = rememberPass;
    }

    public boolean isFirst() {
        return isFirst.get();
    }

    /** the card's name where one was set (a card on sale: its grade), else its cinema's name */
    public String getCardCinemaName() {
        // A name set through setCardName wins. Otherwise the cinema's name is used, or null when
        // there is no mo.
        return cardName != null ? cardName : mo == null ? null : mo.cinemaName;
    }

    public String getCardCinemaLogo() {
        return mo == null ? null : mo.cinemaLogo;
    }

    public String getStatus() {
        return mo == null ? null : mo.cardStatus;
    }

    public String getCardColor() {
        return mo == null ? null : mo.cardColor;
    }

    public String getCreateAmt() {
        return mo == null ? null : mo.createAmt;
    }

    public String getOptimalDiscountMessage() {
        return mo == null ? null : mo.optimalDiscountMessage;
    }

    /** the text of the card's kind: "T" a times card, else a stored-value card */
    public int getShowGradeType() {
        // The match is exact and case-sensitive on "T". Any other grade type, a null grade type or
        // a null mo gives the stored-value text.
        return mo != null && "T".equals(mo.gradeType) ? R.string.card_grade_times : R.string.card_grade_value;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return mo == null ? null : mo.cardNumber;
    }

    /**
     * This getter and every one after it read mo directly, so they need a non-null mo.
     */
    public String getCardCinemaLinkId() {
        return mo.cinemaLinkId;
    }

    public String getBalance() {
        return mo.balance;
    }

    public String getCanChargeFlg() {
        return mo.canChargeFlg;
    }

    public String getGradeType() {
        return mo.gradeType;
    }

    public String getPassword() {
        return mo.password;
    }

    public int getConsumeTm() {
        return mo.consumeTm;
    }

    public String getPointDiscount() {
        return mo.pointDiscount;
    }
}
