package com.quanonix.mvvm.binding.model;

import android.net.Uri;
import android.os.Bundle;

/**
 * Where a layout navigates to ("gotoNextActivityVo"): a screen class with extras (under
 * extrasKey, "bundle" when unset) and flags, or an action with data; for a result when forResult
 * and a request code other than -1 are given.
 */
public class NavigationInfo {

    private final Class<?> targetClass;
    private final String action;
    private final Bundle extras;
    private final boolean forResult;
    private final int requestCode;
    private final Uri data;
    public String extrasKey;
    public int[] flags;

    public NavigationInfo(Class<?> targetClass, String action, Bundle extras, boolean forResult,
                          int requestCode, Uri data) {
        this.targetClass = targetClass;
        this.action = action;
        this.extras = extras;
        this.forResult = forResult;
        this.requestCode = requestCode;
        this.data = data;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public String getAction() {
        return action;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getExtrasKey() {
        return extrasKey;
    }

    public int[] getFlags() {
        return flags;
    }

    public boolean isForResult() {
        return forResult;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Uri getData() {
        return data;
    }
}
