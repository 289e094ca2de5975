/*
 * Keeps the good's model plus the state the goods screen changes. That state is a type copied from
 * the model that can be overridden, a count that starts at the model's count, and the candidate
 * flag with its chosen optional foods. addSelectCount confirms a unit, which ends the candidate
 * state and clears its choices. cancelCandidate clears them without counting.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A good with the count chosen of it. Type 2 goods hold optional foods: a unit is first a
 * candidate, counted once its foods are confirmed.
 */
public class GoodVo extends BaseObservable implements Serializable {
    private final GoodMo mo;
    private int type;
    private int selectCount;
    private boolean candidate;
    /** the optional foods chosen for the candidate unit */
    private final ArrayList<String> chosen = new ArrayList<>();

    public GoodVo(GoodMo mo) {
        // A null model becomes an empty GoodMo, so the getters read defaults instead of failing.
        this.mo = mo == null ? new GoodMo() : mo;
        this.type = this.mo.type;
        // The count starts at the model's count rather than at zero.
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
        chosen.clear();
    }

    public void removeSelectCount() {
        // Stops at zero, so extra removals leave 0 rather than a negative count. It does not touch
        // the candidate state.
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
        chosen.clear();
    }

    public String getPicUrl() {
        return mo.picUrl;
    }

    public String getPriceLabel() {
        // Parses the price as whole cents, so a null or non-numeric price throws
        // NumberFormatException.
        return TicketBaseApplication.getResString(R.string.money) + MoneyFormatter.getInstance().format(Long.parseLong(mo.price));
    }

    public List<GoodMo> getOptionalGoods() {
        return mo.optionalGoods;
    }

    /**
     * Chooses or unchooses an optional food of the candidate unit.
     */
    public void toggleOptional(String name) {
        // Removes the name if present, otherwise adds it; toggling "cola" twice leaves the choices
        // as they were.
        if (!chosen.remove(name)) {
            chosen.add(name);
        }
        // The notices go out after the list has changed, so bound views read the new choices.
        notifyPropertyChanged(167);
        notifyPropertyChanged(10);
    }

    public List<String> getChosen() {
        return chosen;
    }

    @Bindable
    public String getSelectionDescription() {
        return chosen.isEmpty() ? TicketBaseApplication.getResString(R.string.choose_optional, mo.optionalCount)
                : android.text.TextUtils.join(" ", chosen);
    }

    @Bindable
    public boolean isAllOptionalSelected() {
        // True once the number of choices reaches optionalCount. With optionalCount 2, one choice
        // gives false and two give true; an optionalCount of 0 gives true at once.
        return chosen.size() >= mo.optionalCount;
    }

    public boolean isTheSame(GoodVo other) {
        // Compares goods ids only; a good with a null id matches nothing, not even itself.
        return other != null && mo.goodsId != null && mo.goodsId.equals(other.getGoodsId());
    }
}
