package com.quanonix.ticket.app.ui.activity;

/** A numbered activity target; {@code ComponentFactory} creates it, nothing else uses it yet. */
public class FortiethActivityTarget {
}
