package EvvaTix;

public final class BuildConfig {
  public static final String PACKAGE_NAME = "com.github.mikephil.charting";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
