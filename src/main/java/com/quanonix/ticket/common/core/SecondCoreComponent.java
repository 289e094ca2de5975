package com.quanonix.ticket.common.core;

/** A core component that {@code ComponentFactory} creates; it holds nothing yet. */
public class SecondCoreComponent {
}
