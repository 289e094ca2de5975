/*
 * Each Record holds a time text, a points change and the reason for it.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

/** the points balance and its history */
public class AccountPointDetail extends BaseMo {
    public int points;
    public List<Record> records;

    public static class Record {
        public String time;
        public int change;
        public String reason;
    }
}
