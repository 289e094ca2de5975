package com.quanonix.ticket.common.updater;

/**
 * The latest version of the app, as the gateway answers it.
 */
public class VersionMo {
    public int versionCode;
    public String versionName;
}
