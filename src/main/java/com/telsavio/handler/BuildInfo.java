/*
 * Fixed build constants for the library: package and application id, a release build type, the gp
 * flavor, and debugging off.
 */
package com.telsavio.handler;

public final class BuildInfo {
    public static final String LIBRARY_PACKAGE_NAME = "com.telsavio.handler";
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.telsavio.handler";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "gp";
}
