/*
 * Static settings of the ad library. JsDoubleAbsolute stores the app's identity, marks the library
 * started and starts the ad SDK through AdManager. The other setters may be called at any time and
 * each overwrites its own value.
 */
package com.telsavio.telsavio;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.telsavio.handler.handler.AdManager;

/**
 * Ad library settings.
 */
public class EastCommonInfinity {

    /**
     * Reads the ad config from the local file only, never from the cache of a fetched one.
     */
    public static boolean BloodCountryCervical_3 = false;

    private static boolean debugMode;
    /**
     * One image, center-cropped, until NodeSensorTransformed changes them.
     */
    private static int nativeMediaCount = 1;
    @NonNull
    private static ImageView.ScaleType nativeMediaScaleType = ImageView.ScaleType.CENTER_CROP;
    private static boolean eastCommonInfinity;
    private static boolean stopTestingIterations;
    @NonNull
    private static String attId = "";
    @NonNull
    private static String appName = "";
    @NonNull
    private static String versionName = "";
    private static int versionCode;
    @NonNull
    private static String appKey = "";
    @NonNull
    private static String signKey = "";
    /**
     * -1 until JsDoubleAbsolute sets it.
     */
    @RawRes
    private static int installRes = -1;
    /**
     * Volatile and written last in JsDoubleAbsolute, so a thread that reads true also sees the
     * fields written before it.
     */
    private static volatile boolean initialized;

    /**
     * Debug mode of the ad library.
     */
    public static void IxbeVia(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * How many images a native ad's media view shows and how they are scaled.
     */
    public static void NodeSensorTransformed(int count, @NonNull ImageView.ScaleType scaleType) {
        nativeMediaCount = count;
        nativeMediaScaleType = scaleType;
    }

    public static int getNativeMediaCount() {
        return nativeMediaCount;
    }

    @NonNull
    public static ImageView.ScaleType getNativeMediaScaleType() {
        return nativeMediaScaleType;
    }

    public static void EastCommonInfinity(boolean enabled) {
        eastCommonInfinity = enabled;
    }

    public static void StopTestingIterations(boolean enabled) {
        stopTestingIterations = enabled;
    }

    /**
     * The attribution id the debug build runs with ("" for none).
     */
    public static void NowLegacyContained(@NonNull String id) {
        // JsDoubleAbsolute also writes attId, so whichever of the two runs later wins.
        attId = id;
    }

    @NonNull
    public static String getAttId() {
        return attId;
    }

    /**
     * Starts the ad library: keeps the app's identity for the reports and starts the ad SDK.
     */
    public static void JsDoubleAbsolute(@NonNull Context context, @NonNull String name, @NonNull String version,
                                        int code, @NonNull String attributionId, @NonNull String key,
                                        @NonNull String sign, @RawRes int rawRes) {
        appName = name;
        versionName = version;
        versionCode = code;
        attId = attributionId;
        appKey = key;
        signKey = sign;
        installRes = rawRes;
        initialized = true;
        // The SDK start is queued in AdManager, so a load asked for before it ends waits for it.
        AdManager.initSdk(context);
    }

    /**
     * True once JsDoubleAbsolute has started the library.
     */
    public static boolean AnonRebuildCurrently() {
        return initialized;
    }

    @NonNull
    public static String getAppName() {
        return appName;
    }

    @NonNull
    public static String getVersionName() {
        return versionName;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    @NonNull
    public static String getAppKey() {
        return appKey;
    }
}
