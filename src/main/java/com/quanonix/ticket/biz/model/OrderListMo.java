/*
 * Wraps the gateway's list of orders in a single serializable object.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class OrderListMo implements Serializable {
    public List<OrderMo> orders;
}
