package com.telsavio.telsavio.constants;

/**
 * Storage keys of the ad reports.
 */
public class BloodCountryCervical {

    /**
     * Interstitial impressions counted for the fifth-display event (stops at 4).
     */
    public static final String StopTestingIterations = "sp_key_ad_interstitial_impression_count";

    /**
     * Whether the fifth-display event was sent.
     */
    public static final String NodeSensorTransformed = "sp_key_ad_interstitial_display_5_reported";
}
