package com.quanonix.ticket.app.presenter.util;

import java.math.BigDecimal;

/**
 * Money texts are yuan ("70.00"); amounts are cents. -1 stands for "no amount".
 */
public class MoneyFormatter {
    private static final MoneyFormatter INSTANCE = new MoneyFormatter();

    public static MoneyFormatter getInstance() {
        return INSTANCE;
    }

    /**
     * "70.5" gives 7050; null, empty or unreadable text gives -1.
     */
    public long parseAmount(String yuan) {
        if (yuan == null || yuan.trim().isEmpty()) {
            return -1;
        }
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public int toCents(String yuan) {
        return (int) parseAmount(yuan);
    }

    /**
     * 7050 gives "70.50".
     */
    public String formatAmount(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2).toPlainString();
    }

    public String format(long cents) {
        return formatAmount(cents);
    }

    /**
     * A yuan text shown with two decimals; unreadable text is shown as it is.
     */
    public String format(String yuan) {
        long cents = parseAmount(yuan);
        return cents == -1 ? String.valueOf(yuan) : formatAmount(cents);
    }
}
