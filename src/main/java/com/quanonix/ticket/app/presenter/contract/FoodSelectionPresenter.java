package com.quanonix.ticket.app.presenter.contract;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.goods.GoodSummaryGroup;

/**
 * What the goods rows and the optional-food popup ask of the goods page.
 */
public interface FoodSelectionPresenter {

    /** one more of this good (a good with optional foods asks for them first) */
    void selectGood(GoodVo good);

    /** the optional foods of a good are chosen */
    void confirmSelection(GoodVo good);

    /** one less of this good (a candidate is dropped) */
    void cancelSelection(GoodVo good);

    /** a row of the summary was tapped */
    void onGroupClick(GoodSummaryGroup group);
}
