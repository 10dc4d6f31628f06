/*
 * Gives a single shared reader of the UMP consent state. It asks UMP each time instead of caching
 * the answer.
 */
package com.telsavio.telsavio.ad.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Reads the user's ad consent from UMP.
 */
public class AdConsentManager {

    private static volatile AdConsentManager instance;

    private final Context appContext;

    private AdConsentManager(Context context) {
        // The application context is kept, so no activity is held by the singleton.
        appContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on a volatile field; the first caller's context is used, and later
     * contexts are ignored.
     */
    public static AdConsentManager getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (AdConsentManager.class) {
                if (instance == null) {
                    instance = new AdConsentManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Granted when UMP allows ads: consent obtained, or none needed in the user's region.
     */
    public boolean isConsentGranted() {
        return UserMessagingPlatform.getConsentInformation(appContext).canRequestAds();
    }
}
