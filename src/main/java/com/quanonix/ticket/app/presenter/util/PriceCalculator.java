package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderPayVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.HashSet;

/**
 * Price types: 401 a member card paying by times, 402 a member card paying with points, 403 money.
 */
public class PriceCalculator {
    public static final int TYPE_TIMES = 401;
    public static final int TYPE_POINTS = 402;
    public static final int TYPE_MONEY = 403;

    private static final PriceCalculator INSTANCE = new PriceCalculator();

    /** the cards whose password was given in this run (their codes open without asking again) */
    private final HashSet<String> selectedCardNumbers = new HashSet<>();

    public static PriceCalculator getInstance() {
        return INSTANCE;
    }

    public HashSet<String> getSelectedCardNumbers() {
        return selectedCardNumbers;
    }

    /** a card's password changed: the one given before no longer holds */
    public void refresh(boolean reloadCards, boolean reloadPrices, String cardNumber) {
        selectedCardNumbers.remove(cardNumber);
    }

    public int getPrivilegeType(PrivilegeVo privilege) {
        if (privilege == null || privilege.getCardInfo() == null) {
            return TYPE_MONEY;
        }
        return privilege.getCardInfo().getConsumeTm() > 0 ? TYPE_TIMES : TYPE_POINTS;
    }

    /**
     * A tool without a card always can; a card can when its balance covers the amount or it can be
     * recharged.
     */
    public boolean canAfford(long payAmount, MemberCardVo card) {
        if (card == null) {
            return true;
        }
        return MoneyFormatter.getInstance().parseAmount(card.getBalance()) >= payAmount
                || "Y".equals(card.getCanChargeFlg());
    }

    public String formatDialogTotal(String totalPrice, int consumeTimes, String pointDiscount, int type) {
        String money = TicketBaseApplication.getResString(R.string.money) + MoneyFormatter.getInstance().format(totalPrice);
        if (type == TYPE_TIMES) {
            return TicketBaseApplication.getContext().getString(R.string.pay_times, consumeTimes);
        } else if (type == TYPE_POINTS && pointDiscount != null && !pointDiscount.isEmpty()) {
            return money + " + " + TicketBaseApplication.getContext().getString(R.string.pay_points, pointDiscount);
        }
        return money;
    }

    public int getPayFlag(OrderPayVo payInfo) {
        return payInfo.getPointDiscount() != null && !payInfo.getPointDiscount().isEmpty() ? TYPE_POINTS : TYPE_MONEY;
    }

    public String calculate(String totalAmount, int consumeTimes, String pointDiscount, int payFlag) {
        return formatDialogTotal(totalAmount, consumeTimes, pointDiscount, payFlag);
    }
}
