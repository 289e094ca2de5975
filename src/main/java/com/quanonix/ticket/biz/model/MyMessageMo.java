/*
 * One message with an id, title, content and a time, all held as text.
 */
package com.quanonix.ticket.biz.model;

public class MyMessageMo extends BaseMo {
    public String messageId;
    public String title;
    public String content;
    public String time;
}
