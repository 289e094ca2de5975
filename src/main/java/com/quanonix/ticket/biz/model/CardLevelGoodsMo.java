package com.quanonix.ticket.biz.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The card levels, what is on sale of each (valid dates and prices), their rights, the user's
 * current level and the purchase notice.
 */
public class CardLevelGoodsMo extends BaseMo {
    public List<CardLevelForSaleInfo> forSaleLevels = new ArrayList<>();
    public List<CardLevelForSaleInfo> levels = new ArrayList<>();
    public List<CardLevelRightsInfo> rights = new ArrayList<>();
    public int currentLevelNumber;
    public String warningInfo;
}
