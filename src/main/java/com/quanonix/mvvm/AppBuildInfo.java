/*
 * Fixed build constants for a release build, with DEBUG off, version code 1 and version name 1.0.
 */
package com.quanonix.mvvm;

public final class AppBuildInfo {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.quanonix.mvvm";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
