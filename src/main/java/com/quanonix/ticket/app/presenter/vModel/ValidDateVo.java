package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;

/**
 * One valid period (in months) of a card level, with its price in yuan. The valid-time item
 * binding reads checked (the same state as selected) and enabled.
 */
public class ValidDateVo {
    public String validDate;
    private String price;
    private int levelGoodsId;
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final ObservableBoolean selected = checked;
    public final ObservableBoolean last = new ObservableBoolean(false);

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getLevelGoodsId() {
        return levelGoodsId;
    }

    public void setLevelGoodsId(int levelGoodsId) {
        this.levelGoodsId = levelGoodsId;
    }

    public String getDisplayPrice() {
        return TicketApplication.getStr(R.string.money) + price;
    }

    public String getFirstText() {
        return TicketApplication.getStr(R.string.card_valid_months, validDate);
    }

    public String getSecondText() {
        return getDisplayPrice();
    }
}
