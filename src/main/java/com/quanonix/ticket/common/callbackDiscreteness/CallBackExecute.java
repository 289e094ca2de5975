package com.quanonix.ticket.common.callbackDiscreteness;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method of a CallbackDispatcher's target that receives its messages (the message's obj
 * is the argument).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CallBackExecute {
    String enabled() default "true";

    Debounce debounce() default @Debounce;
}
