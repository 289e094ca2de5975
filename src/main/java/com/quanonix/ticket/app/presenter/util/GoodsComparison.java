package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;

import java.util.ArrayList;
import java.util.List;

/**
 * Two goods lists are the same when they list the same goods ids in the same order.
 */
public class GoodsComparison {

    public static boolean isSame(GoodsMo a, GoodsMo b) {
        if (a == null || b == null) {
            return a == b;
        }
        return ids(a).equals(ids(b));
    }

    private static List<String> ids(GoodsMo mo) {
        List<String> ids = new ArrayList<>();
        for (List<GoodMo> list : new List[]{mo.groupPackageGoodsInfo, mo.packageGoodsInfo, mo.goodsInfo}) {
            if (list != null) {
                for (GoodMo good : list) {
                    ids.add(good.goodsId);
                }
            }
        }
        return ids;
    }
}
