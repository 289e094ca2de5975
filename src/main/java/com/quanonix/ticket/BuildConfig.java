package com.quanonix.ticket;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quanonix.ticket.sample";
  public static final String BUILD_TYPE = "release";
  public static final String APP_FLAVOR = "sample";
  public static final int VERSION_CODE = 322;
  public static final String VERSION_NAME = "3.5.5";
  public static final String BASE_URL = "http://m.cinema.example";
  public static final String EXTRA_2 = "";
  public static final String EXTRA_3 = "";
  public static final String EXTRA_1 = "";
  public static final String FLAVOR_NAME = "正式包";
}
