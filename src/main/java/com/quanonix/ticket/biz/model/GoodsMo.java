package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Goods of a cinema: packages of groups, packages and single goods.
 */
public class GoodsMo implements Serializable {
    public List<GoodMo> groupPackageGoodsInfo;
    public List<GoodMo> packageGoodsInfo;
    public List<GoodMo> goodsInfo;
}
