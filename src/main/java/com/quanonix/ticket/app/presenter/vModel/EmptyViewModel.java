package com.quanonix.ticket.app.presenter.vModel;

/**
 * No notice: the page shows its content.
 */
public class EmptyViewModel {
}
