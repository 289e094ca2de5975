package com.quanonix.ticket.log;

/** A logger that {@code ComponentFactory} creates; it holds nothing yet. */
public class Logger {
}
