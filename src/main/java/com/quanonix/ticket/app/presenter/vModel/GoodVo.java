package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodMo;

import java.io.Serializable;
import java.util.List;

/**
 * A good with the count chosen of it. Type 2 goods hold optional foods: a unit is first a
 * candidate, counted once its foods are confirmed.
 */
public class GoodVo implements Serializable {
    private final GoodMo mo;
    private int type;
    private int selectCount;
    private boolean candidate;

    public GoodVo(GoodMo mo) {
        this.mo = mo == null ? new GoodMo() : mo;
        this.type = this.mo.type;
        this.selectCount = this.mo.count;
    }

    public GoodMo getMo() {
        return mo;
    }

    public String getGoodsId() {
        return mo.goodsId;
    }

    public String getName() {
        return mo.name;
    }

    /**
     * Cents, as text.
     */
    public String getPrice() {
        return mo.price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getCategories() {
        return mo.categories;
    }

    public int getPrivilegeMinCount() {
        return mo.privilegeMinCount;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void addSelectCount() {
        selectCount++;
        candidate = false;
    }

    public void removeSelectCount() {
        if (selectCount > 0) {
            selectCount--;
        }
    }

    public void addCandidate() {
        candidate = true;
    }

    public boolean isCandidate() {
        return candidate;
    }

    public void cancelCandidate() {
        candidate = false;
    }

    public boolean isTheSame(GoodVo other) {
        return other != null && mo.goodsId != null && mo.goodsId.equals(other.getGoodsId());
    }
}
