package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * One show of a film in a hall; times in ms, prices in cents.
 */
public class ScheduleMo implements Serializable {
    public String scheduleId;
    public String scheduleKey;
    public String hallId;
    public String hallName;
    public String filmLang;
    public String filmVersion;
    public long showTime;
    public long endTime;
    public long price;
    public long originalPrice;
    public boolean stopSold;
    public List<String> privilegeTags;
}
