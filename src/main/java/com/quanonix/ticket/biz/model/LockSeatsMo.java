package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * A seat lock: its order id and when it ends (server time, ms).
 */
public class LockSeatsMo implements Serializable {
    public String lockOrderId;
    public long endTime;
}
