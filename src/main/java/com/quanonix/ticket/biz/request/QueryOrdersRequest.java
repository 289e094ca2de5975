package com.quanonix.ticket.biz.request;

/**
 * The session user's orders: paid (and later states) or unpaid.
 */
public class QueryOrdersRequest {
    public boolean paid;

    public QueryOrdersRequest(boolean paid) {
        this.paid = paid;
    }
}
