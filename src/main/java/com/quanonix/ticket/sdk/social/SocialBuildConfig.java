/*
 * Compile-time constants for the social library package, matching the mvp ones: release build,
 * DEBUG off, version name 1.0, force-update version 1.
 */
package com.quanonix.ticket.sdk.social;

public final class SocialBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quanonix.ticket.sdk.social";
  public static final int FORCE_UPDATE_VERSION = 1;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0";
  public static final String CHANNEL = "";
}
