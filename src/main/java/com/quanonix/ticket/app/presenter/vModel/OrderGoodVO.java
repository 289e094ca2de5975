package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

/**
 * One chosen good as the goods page hands it to confirm order ("goodsParamsJson"); itemsNames and
 * name are display text only.
 */
public class OrderGoodVO implements Serializable {
    public String goodsId;
    public int count;
    public String categoryId;
    public String name;
    public String itemsNames;
}
