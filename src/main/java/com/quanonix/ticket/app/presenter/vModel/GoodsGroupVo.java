package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of goods of a cinema (group packages, packages, single goods).
 */
public class GoodsGroupVo {
    private final String name;
    private final List<GoodVo> goods = new ArrayList<>();

    public GoodsGroupVo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<GoodVo> getGoods() {
        return goods;
    }
}
