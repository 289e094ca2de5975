package com.quanonix.ticket.app.base;

import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * The manifest's application.
 */
public class TicketApplication extends TicketBaseApplication {
}
