/*
 * Builds the goods screen's groups in a fixed order: group packages, then packages, then single
 * goods. Each group gets its title, and a group with no goods is skipped. update replaces all
 * groups and can carry each good's chosen count over by goods id.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods of a cinema as groups; groups without goods are left out.
 */
public class VoucherVo {
    private final List<GoodsGroupVo> groups = new ArrayList<>();

    public VoucherVo(GoodsMo mo, boolean keepCounts) {
        update(mo, keepCounts);
    }

    /**
     * Rebuilds the groups from mo; with keepCounts a good already listed keeps its chosen count.
     */
    public void update(GoodsMo mo, boolean keepCounts) {
        // These must be collected before the groups are cleared below, since the old counts exist
        // only there. When a goods id appears twice, the last one seen is kept.
        Map<String, GoodVo> old = new HashMap<>();
        if (keepCounts) {
            for (GoodsGroupVo group : groups) {
                for (GoodVo good : group.getGoods()) {
                    old.put(good.getGoodsId(), good);
                }
            }
        }
        groups.clear();
        add(R.string.goods_group_package_group, mo.groupPackageGoodsInfo, 2, old);
        add(R.string.goods_group_package, mo.packageGoodsInfo, 1, old);
        add(R.string.goods_group_single, mo.goodsInfo, 3, old);
    }

    private void add(int name, List<GoodMo> goods, int type, Map<String, GoodVo> old) {
        if (goods == null || goods.isEmpty()) {
            return;
        }
        GoodsGroupVo group = new GoodsGroupVo(TicketBaseApplication.getResString(name));
        for (GoodMo mo : goods) {
            GoodVo good = new GoodVo(mo);
            // Only goods with no privilege minimum get the type passed from update (2, 1 or 3);
            // the rest keep GoodVo's own.
            if (mo.privilegeMinCount == 0) {
                good.setType(type);
            }
            GoodVo before = old.get(mo.goodsId);
            // The old count is replayed as one addSelectCount call per unit, so a count of 3 makes
            // three calls. A good not listed before keeps its new default.
            for (int i = before == null ? 0 : before.getSelectCount(); i > 0; i--) {
                good.addSelectCount();
            }
            group.getGoods().add(good);
        }
        groups.add(group);
    }

    public List<GoodsGroupVo> getGroups() {
        return groups;
    }
}
