/*
 * The user's member level, as a number and a name, plus the points balance.
 */
package com.quanonix.ticket.biz.model;

public class AccountExtendMo extends BaseMo {
    public String levelNumber;
    public String levelName;
    public int points;
}
