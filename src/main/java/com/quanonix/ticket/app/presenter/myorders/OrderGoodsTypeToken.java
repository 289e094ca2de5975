package com.quanonix.ticket.app.presenter.myorders;

import com.alibaba.fastjson.TypeReference;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.List;

/**
 * The type of the goods JSON ("goodsParamsJson"): a list of OrderGoodVO.
 */
class OrderGoodsTypeToken extends TypeReference<List<OrderGoodVO>> {
    final ConfirmOrderPresenter presenter;

    OrderGoodsTypeToken(ConfirmOrderPresenter presenter) {
        this.presenter = presenter;
    }
}
