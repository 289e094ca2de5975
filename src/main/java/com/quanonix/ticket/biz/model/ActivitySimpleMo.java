/*
 * An activity's id and name, plus its tag texts in long and short form.
 */
package com.quanonix.ticket.biz.model;

public class ActivitySimpleMo {
    public String activityId;
    public String activityName;
    public String tag;
    public String shortActivityTag;
}
