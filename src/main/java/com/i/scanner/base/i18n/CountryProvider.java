/*
 * Resolves a country code for the device, first from the MCC reported by DeviceUtil through
 * MccCountryMap, then from the current locale's country, and returns an empty string when neither
 * gives one. A single process-wide instance keeps the application context, so getCountry needs no
 * argument, while getLocaleCountry reads the context passed to it.
 */
package com.i.scanner.base.i18n;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.AnyThread;

import com.i.scanner.base.util.DeviceUtil;

import java.util.Locale;

public class CountryProvider {

    public static final String EMPTY = "";

    private static CountryProvider instance;

    private Context appContext;

    private CountryProvider(@Nullable Context context) {
        // The application context is kept because the instance lives in a static field for the
        // whole process.
        appContext = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls return the same instance and ignore their
     * argument.
     */
    public static synchronized CountryProvider getInstance(@Nullable Context context) {

        if (instance == null) {
            instance = new CountryProvider(context);
        }

        return instance;
    }

    @Nullable
    private Locale getLocale(@NonNull Context context) {

        // From API 24 the configuration holds a locale list whose first entry is the top
        // preference; older versions expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }

    }

    @NonNull
    public String getLocaleCountry(@NonNull Context context) {

        Locale locale = getLocale(context);

        if (locale == null) {
            return EMPTY;
        }

        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            return country;
        }

        return EMPTY;
    }


    // Prefers the country of the network's MCC, then falls back to the locale's country.
    @NonNull
    @AnyThread
    public String getCountry() {

        String country;

        // An empty MCC becomes null, so MccCountryMap returns null at once and the locale fallback
        // runs.
        String mcc = !TextUtils.isEmpty(DeviceUtil.getMcc(appContext))
                ? DeviceUtil.getMcc(appContext)
                : null;

        country = MccCountryMap.getCountryCode(mcc);

        if (!TextUtils.isEmpty(country)) {
            return country;
        }

        country = getLocaleCountry(appContext);

        if (!TextUtils.isEmpty(country)) {
            return country;
        }
        return EMPTY;
    }

}
