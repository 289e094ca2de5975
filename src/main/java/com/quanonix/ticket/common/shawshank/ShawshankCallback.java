/*
 * A ResultCallback whose steps are all the no-ops inherited from PayInfoCallback.
 */
package com.quanonix.ticket.common.shawshank;

public class ShawshankCallback<T> extends PayInfoCallback<T> {
}
