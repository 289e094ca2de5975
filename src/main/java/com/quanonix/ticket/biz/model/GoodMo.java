package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * One good; price in cents ("1500").
 */
public class GoodMo implements Serializable {
    public String goodsId;
    public String name;
    public String price;
    public int type;
    public int count;
    public int privilegeMinCount;
    public List<String> categories;
    public String picUrl;
    /** a type 2 good: how many of its optional foods are chosen with each unit, and which */
    public int optionalCount;
    public List<GoodMo> optionalGoods;
}
