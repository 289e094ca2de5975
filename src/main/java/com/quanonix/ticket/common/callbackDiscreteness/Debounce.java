package com.quanonix.ticket.common.callbackDiscreteness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Within delay ms of a delivery, one argument is delivered at most times times in all.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Debounce {
    int times() default 0;

    long delay() default 0;
}
