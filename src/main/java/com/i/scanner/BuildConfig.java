package com.i.scanner;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.i.scanner";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gp";
  public static final int VERSION_CODE = 2146;
  public static final String VERSION_NAME = "2.1.46";
  public static final String BUILD_TIME = "1672998182";
  public static final String LIBRARY_PACKAGE_NAME = "com.i.scanner";
}
