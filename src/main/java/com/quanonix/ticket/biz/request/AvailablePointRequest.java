package com.quanonix.ticket.biz.request;

/** sent with no fields: the gateway answers for the session's user */
public class AvailablePointRequest {
}
