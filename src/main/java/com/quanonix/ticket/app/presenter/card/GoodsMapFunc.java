/*
 * RxJava function used with flatMap to turn one GoodsGroupVo into an Observable of its goods.
 * GoodsSelectPresenter.updateGoods uses it to merge a list of groups into one stream of GoodVo
 * items.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroupVo;

import rx.Observable;
import rx.functions.Func1;

class GoodsMapFunc implements Func1 {
    final GoodsSelectPresenter presenter;

    GoodsMapFunc(GoodsSelectPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public Object call(Object o) {
        return mapGroup((GoodsGroupVo) o);
    }

    public Observable<GoodVo> mapGroup( GoodsGroupVo vo ){
        return Observable.from( vo.getGoods() );
    }

}
