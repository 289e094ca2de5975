/*
 * RxJava action that adds each emitted GoodVo's selected count to
 * GoodsSelectPresenter.selectedCount. The caller must reset that field to zero before the items
 * are emitted.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Action1;

class GoodsCountCallback implements Action1 {

    final GoodsSelectPresenter presenter;
    GoodsCountCallback(GoodsSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        accumulate((GoodVo) o);
    }

    public void accumulate(GoodVo vo  ){
        presenter. selectedCount += vo.getSelectCount();
    }
}
