package com.quanonix.ticket.common.core;

/** The one core component shared by the app; {@code ComponentFactory.getSharedCoreComponent()} hands it out. */
public class SharedCoreComponent {

    private static final SharedCoreComponent INSTANCE = new SharedCoreComponent();

    public static SharedCoreComponent getInstance() {
        return INSTANCE;
    }
}
