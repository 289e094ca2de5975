package com.quanonix.ticket.app.presenter.myorders;

import com.alibaba.fastjson.TypeReference;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.ArrayList;

/**
 * The type of the goods JSON read back as an ArrayList of OrderGoodVO.
 */
class OrderGoodsListTypeToken extends TypeReference<ArrayList<OrderGoodVO>> {
    final ConfirmOrderPresenter presenter;

    OrderGoodsListTypeToken(ConfirmOrderPresenter presenter) {
        this.presenter = presenter;
    }
}
