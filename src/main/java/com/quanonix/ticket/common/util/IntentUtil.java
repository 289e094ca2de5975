package com.quanonix.ticket.common.util;

import android.content.Intent;
import android.os.Bundle;

/**
 * Reads an object extra (Serializable or Parcelable) back under its class; a value of another
 * class, or none, gives null.
 */
public final class IntentUtil {

    private IntentUtil() {
    }

    public static Object getExtra(Intent intent, String key, Class<?> clazz) {
        Bundle extras = intent.getExtras();
        Object value = extras == null ? null : extras.get(key);
        return clazz.isInstance(value) ? value : null;
    }
}
