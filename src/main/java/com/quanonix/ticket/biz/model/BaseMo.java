package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/** base of the gateway's answer objects */
public class BaseMo implements Serializable {
}
