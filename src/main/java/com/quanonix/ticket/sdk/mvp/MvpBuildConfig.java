/*
 * Compile-time constants for the mvp library package: release build type, DEBUG off, version name
 * 1.0 and force-update version 1.
 */
package com.quanonix.ticket.sdk.mvp;

public final class MvpBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quanonix.ticket.sdk.mvp";
  public static final int FORCE_UPDATE_VERSION = 1;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0";
  public static final String CHANNEL = "";
}
