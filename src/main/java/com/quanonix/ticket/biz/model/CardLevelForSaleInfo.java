package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * A member-card level on sale for one validity period (also the level bought in a card order).
 */
public class CardLevelForSaleInfo implements Serializable {
    public int levelId;
    public String levelName;
    public String levelNumber;
    public String validDate;
    public String price;
    public int levelGoodsId;
}
