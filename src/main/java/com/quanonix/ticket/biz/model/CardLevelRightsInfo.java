/*
 * One rights description, tied to a card level through levelId.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelRightsInfo implements Serializable {
    public int levelId;
    public String rightsDesc;
}
