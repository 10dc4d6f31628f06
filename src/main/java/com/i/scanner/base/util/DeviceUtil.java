/*
 * Collects device facts for the rest of the app: locale country and language, a device identifier,
 * the mobile country code from the SIM operator, a cached root check, timestamps and the
 * advertising ID. Every member is static, and the state lives in static fields. The device ID
 * tries the Android ID, then the build serial, then a random value kept in CacheStorage. Both
 * country lookups take the first three digits of the SIM operator, map them through a table and
 * fall back to US. The advertising ID is fetched on a background executor and cached in a field,
 * so reads made before the first fetch finishes see an empty string.
 */
package com.i.scanner.base.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.scottyab.rootbeer.RootBeer;
import com.bribeza.base.util.ExecutorUtil;
import com.bribeza.cache.storage.CacheStorage;
import com.bribeza.networklibrary.common.util.ResultCallback;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import random.RandomStringUtil;

public class DeviceUtil {

    /**
     * CacheStorage key for the generated device ID; getOrCreateDid writes the same literal rather
     * than this constant.
     */
    public static final String SP_KEY_CUSTOM_DID = "sp_key_base_custom_did";
    /**
     * Set together with cachedValue inside the synchronized isLowEndDevice, so the root check runs
     * at most once per process.
     */
    private static boolean initialized = false;
    private static boolean cachedValue = false;
    /**
     * Stays empty until a background fetch succeeds; the empty value is the signal to fetch.
     */
    private static String advertisingId = "";
    /**
     * Keys are three-digit mobile country codes as they appear at the start of the SIM operator
     * string; values are two-letter country codes used by getGlobalCountry.
     */
    public static final Map<String, String> COUNTRY_BY_MCC = new HashMap<String, String>() {{
        put("310", "US");
        put("311", "US");
        put("313", "US");
        put("316", "US");
        put("234", "GB");
        put("235", "GB");
        put("266", "GB");
        put("346", "GB");
        put("262", "DE");
        put("208", "FR");
        put("308", "FR");
        put("340", "FR");
        put("546", "FR");
        put("547", "FR");
        put("647", "FR");
        put("440", "JP");
        put("302", "CA");
        put("460", "CN");
        put("222", "IT");
        put("214", "ES");
        put("404", "IN");
        put("405", "IN");
        put("334", "MX");
    }};
    /**
     * Same kind of key as COUNTRY_BY_MCC but with its own value set; values are appended to
     * "EBAY-" by getEbaySiteCode, so entries like "ENCA" and "FRBE" become whole site suffixes.
     */
    public static final Map<String, String> EBAY_COUNTRY_BY_MCC = new HashMap<String, String>() {
        {
            put("232", "AT");
            put("505", "AU");
            put("228", "CH");
            put("262", "DE");
            put("302", "ENCA");
            put("214", "ES");
            put("208", "FR");
            put("308", "FR");
            put("340", "FR");
            put("546", "FR");
            put("547", "FR");
            put("647", "FR");
            put("206", "FRBE");
            put("234", "GB");
            put("235", "GB");
            put("266", "GB");
            put("346", "GB");
            put("454", "HK");
            put("272", "IE");
            put("404", "IN");
            put("405", "IN");
            put("222", "IT");
            put("502", "MY");
            put("204", "NL");
            put("362", "NL");
            put("363", "NL");
            put("515", "PH");
            put("260", "PL");
            put("525", "SG");
            put("310", "US");
            put("311", "US");
            put("313", "US");
            put("316", "US");
        }
    };

    /**
     * Returns "" rather than null when there is no locale or its country is blank, which callers
     * can concatenate directly.
     */
    @NonNull
    public static String getCountry(@NonNull Context context) {
        Locale locale = getLocale(context);
        if (locale == null) {
            return "";
        } else {
            String ret = locale.getCountry();
            return !TextUtils.isEmpty(ret) ? ret : "";
        }
    }

    /**
     * Returns null on a null context or any exception, so getSimOperator needs only a null check.
     */
    private static TelephonyManager getTelephonyManager(Context context) {
        if (context == null) {
            return null;
        } else {
            try {
                return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * From API 24 the first entry of the configuration locale list is used; older versions read
     * the single deprecated locale field.
     */
    @androidx.annotation.Nullable
    public static Locale getLocale(@NonNull Context context) {
        return Build.VERSION.SDK_INT >= 24 ? context.getResources().getConfiguration().getLocales().get(0) : context.getResources().getConfiguration().locale;
    }

    /**
     * Takes the first candidate that passes isValidHex, in order: Android ID, build serial, then
     * the stored or generated ID. If even the last candidate fails the check, the result is "".
     */
    @NonNull
    public static String getDeviceId(@NonNull Context context) {
        if (context == null) {
            return "";
        } else {
            String deviceId = getAndroidId(context);
            if (isValidHex(deviceId)) {
                return deviceId;
            } else {
                deviceId = getSerial();
                if (isValidHex(deviceId)) {
                    return deviceId;
                } else {
                    // Last resort; this may write a new value to CacheStorage as a side effect.
                    deviceId = getOrCreateDid();
                    return isValidHex(deviceId) ? deviceId : "";
                }
            }
        }
    }

    /**
     * Reuses the stored ID only if it passes isValidHex. Otherwise it generates a 16-character
     * random string and stores it, overwriting any invalid stored value, so later calls return the
     * same ID.
     */
    @NonNull
    public static String getOrCreateDid() {
        String did = CacheStorage.getString("sp_key_base_custom_did", null);
        if (isValidHex(did)) {
            return did;
        } else {
            did = RandomStringUtil.randomString(16);
            CacheStorage.putString("sp_key_base_custom_did", did);
            return did;
        }
    }

    /**
     * Accepts 1 to 16 characters of either-case hex and rejects null or empty input. For example
     * "9774d56d682e549c" passes, while a 17-character or non-hex serial fails and moves
     * getDeviceId to the next source.
     */
    private static boolean isValidHex(@androidx.annotation.Nullable String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        } else {
            return Pattern.matches("[a-f0-9A-F]{1,16}", input);
        }
    }

    /**
     * Reads the "android_id" secure setting; any failure is logged and becomes null, which
     * isValidHex rejects.
     */
    @androidx.annotation.Nullable
    private static String getAndroidId(@NonNull Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @androidx.annotation.Nullable
    private static String getSerial() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    public static String getLanguage(@NonNull Context context) {
        Locale locale = getLocale(context);
        return locale == null ? "" : locale.getLanguage();
    }

    /**
     * With SIM operator "310260" the MCC is "310", which maps to "US". An unmapped MCC, or no SIM
     * (MCC ""), also yields "US".
     */
    public static String getGlobalCountry(@NonNull Context context) {
        String mcc = getMcc(context);
        if (mcc.length() > 0) {
            String r = (String) COUNTRY_BY_MCC.get(mcc);
            if (r != null) {
                return r;
            }
        }
        return "US";
    }

    /**
     * For example MCC "206" gives "EBAY-FRBE"; an unknown or missing MCC gives "EBAY-US".
     */
    public static String getEbaySiteCode(@NonNull Context context) {
        String mcc = getMcc(context);
        if (mcc.length() > 0) {
            String r = (String)EBAY_COUNTRY_BY_MCC.get(mcc);
            if (r != null) {
                return "EBAY-" + r;
            }
        }
        return "EBAY-US";
    }

    /**
     * The SIM operator string is MCC followed by MNC, so its first three characters are the MCC.
     * Anything shorter than three characters, a null context or an unavailable telephony service
     * gives "".
     */
    @NonNull
    public static String getMcc(@NonNull Context context) {
        if (context == null) {
            return "";
        } else {
            String simOperator = getSimOperator(context);
            if (simOperator != null && simOperator.length() >= 3) {
                simOperator = simOperator.substring(0, 3);
                return simOperator;
            } else {
                return "";
            }
        }
    }

    /**
     * Characters 3 and 4 of the operator string, for example "310260" gives "26". Three-digit MNCs
     * are cut to two digits, and strings shorter than five characters give "".
     */
    @NonNull
    public static String getMnc(@NonNull Context context) {
        String simOperator = getSimOperator(context);
        return simOperator != null && simOperator.length() >= 5 ? simOperator.substring(3, 5) : "";
    }

    /**
     * Returns null on a missing context, a missing TelephonyManager or any Throwable from the
     * call; callers treat null the same as an empty operator.
     */
    @androidx.annotation.Nullable
    private static String getSimOperator(Context context) {
        if (context == null) {
            return null;
        } else {
            TelephonyManager telManager = getTelephonyManager(context);
            if (telManager == null) {
                return null;
            } else {
                try {
                    return telManager.getSimOperator();
                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
    }

    /**
     * Country comes first, for example "US_en", which is the reverse of Locale.toString order.
     */
    @NonNull
    public static String getLocaleString(@NonNull Context context) {
        Locale locale = getLocale(context);
        return locale == null ? "" : locale.getCountry() + "_" + locale.getLanguage();
    }

    /**
     * Takes the first ten digits of the millisecond clock, which for present-day clock values
     * equals whole seconds, for example 1700000000123 gives "1700000000".
     */
    @NonNull
    public static String getTimestampString() {
        String ts = String.valueOf(System.currentTimeMillis());
        return ts.length() >= 10 ? ts.substring(0, 10) : ts;
    }

    /**
     * Synchronized so concurrent first calls run RootBeer's check once. The value cached is
     * RootBeer's isRooted result, and it is reused for the rest of the process.
     */
    public static synchronized boolean isLowEndDevice(@NonNull Context context) {
        if (initialized) {
            return cachedValue;
        } else {
            cachedValue = new RootBeer(context).isRooted();
            initialized = true;
            return cachedValue;
        }
    }

    /**
     * If an ID is cached, the callback runs at once on the caller's thread. Otherwise it runs
     * later on the executor thread, and never runs if the fetch throws.
     */
    public static void loadAdvertisingId(Context context, ResultCallback<String> callback) {
        if (TextUtils.isEmpty(advertisingId)) {
            fetchAdvertisingId(context, callback);
        } else if (callback != null) {
            callback.onResult(new String[]{advertisingId});
        }
    }

    /**
     * Non-blocking: the first call starts a fetch and returns "", and later calls return the
     * cached ID once the fetch has stored it.
     */
    public static String getAdvertisingIdOrFetch(Context context) {
        if (TextUtils.isEmpty(advertisingId)) {
            fetchAdvertisingId(context, null);
            return "";
        } else {
            return advertisingId;
        }
    }

    /**
     * Each call starts its own fetch, even if one is already running. AdvertisingIdClient blocks,
     * so it runs on the shared executor. Errors are only printed, so advertisingId stays empty and
     * a later call retries.
     */
    public static void fetchAdvertisingId(Context context, final ResultCallback<String> callback) {
        ExecutorUtil.getExecutor().execute(() -> {
            try {
                String adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                setAdvertisingId(adId);
                if (callback != null) {
                    callback.onResult(new String[]{adId});
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        });
    }

    @NonNull
    public static long getCurrentTimeSeconds() {
        long currentTimeMills = System.currentTimeMillis();
        // Values above 10^12 are taken as milliseconds and divided by 1000; smaller values are
        // returned unchanged, as if already in seconds.
        return currentTimeMills > 1000000000000L ? currentTimeMills / 1000L : currentTimeMills;
    }

    /**
     * Package-private so only fetchAdvertisingId and same-package code replace the cached ID; the
     * argument is returned for chaining.
     */
    static String setAdvertisingId(String id) {
        advertisingId = id;
        return id;
    }
}
