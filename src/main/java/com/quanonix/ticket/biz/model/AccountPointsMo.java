/*
 * Holds only the user's points balance, with no level or history.
 */
package com.quanonix.ticket.biz.model;

public class AccountPointsMo extends BaseMo {
    public int points;
}
