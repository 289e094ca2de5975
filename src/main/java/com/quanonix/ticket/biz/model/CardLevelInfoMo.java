/*
 * A member-card level as a number-and-name pair, both held as text.
 */
package com.quanonix.ticket.biz.model;

public class CardLevelInfoMo extends BaseMo {
    public String levelNumber;
    public String levelName;
}
