/*
 * RxJava action that appends each emitted GoodVo to the presenter's goods list. When an item
 * matches the current selection, it also replaces selectedGood with the new instance, so later
 * selection logic works on the rebuilt item.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Action1;

class GoodsListCallback implements Action1 {
    final GoodsSelectPresenter presenter;

    GoodsListCallback(GoodsSelectPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        addGoods((GoodVo) o);
    }

    public  void addGoods( GoodVo vo  ){
        presenter.goods.add( vo );
        if( presenter.selectedGood != null && presenter.selectedGood.isTheSame(vo) ){
            presenter.selectedGood = vo;
        }
    }
}
