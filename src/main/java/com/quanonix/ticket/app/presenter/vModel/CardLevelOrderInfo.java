/*
 * Wraps a card-level sale model and reads the level name and price from it on each getter call.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;

import java.io.Serializable;

/**
 * The card level bought in a LEVEL_GOODS order.
 */
public class CardLevelOrderInfo implements Serializable {
    private final CardLevelForSaleInfo mo;

    /**
     * Keeps the model itself, so a null mo fails only when a getter is called.
     */
    public CardLevelOrderInfo(CardLevelForSaleInfo mo) {
        this.mo = mo;
    }

    public String getLevelName() {
        return mo.levelName;
    }

    public String getPrice() {
        return mo.price;
    }
}
