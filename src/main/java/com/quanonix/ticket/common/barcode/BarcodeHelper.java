package com.quanonix.ticket.common.barcode;

/** A barcode helper that {@code ComponentFactory} creates; it holds nothing yet. */
public class BarcodeHelper {
}
