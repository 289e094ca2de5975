package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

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

    public String getTitle() {
        return name;
    }

    /** how many goods the group offers */
    public String getSubtitle() {
        return TicketBaseApplication.getResString(R.string.goods_group_count, goods.size());
    }

    public List<GoodVo> getGoods() {
        return goods;
    }
}
