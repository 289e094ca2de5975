package com.quanonix.ticket.app.presenter.service;

/** A presenter service that {@code ComponentFactory} creates; it holds nothing yet. */
public class PresenterService {
}
