/*
 * Holds the discovery payload of articles, member cards and goods; isEmpty is true only when all
 * three hold nothing.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class DiscoveryInfoMo extends BaseMo{

    public List<ArticleMo> articles;
    public List<MemberCardMo> cards;
    public GoodsMo goods;



    /**
     * 是否为空
     */
    public boolean isEmpty() {
        return isNullOrEmpty(articles) && isNullOrEmpty(cards) && isGoodsEmpty();
    }

    /**
     * 商品是否为空
     */
    boolean isGoodsEmpty() {
        // Goods that are not null still count as empty when both goodsInfo and packageGoodsInfo
        // are null or empty.
        return goods == null || (isNullOrEmpty(goods.goodsInfo) && isNullOrEmpty(goods.packageGoodsInfo));
    }

    /**
     * 是否为空
     */
    boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
