package com.telsavio.telsavio;

/**
 * Ad library settings.
 */
public class EastCommonInfinity {

    /**
     * Reads the ad config from the local file only, never from the cache of a fetched one.
     */
    public static boolean BloodCountryCervical_3 = false;
}
