package com.quanonix.ticket.app.presenter.vInterface;

/**
 * The order-code screen's view; its presenter asks nothing of it yet.
 */
public interface AShowOrderCodeVInterface {
}
