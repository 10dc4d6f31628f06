/*
 * Declares the two read paths: one with a CacheEntry, so collections get their element type back,
 * and one with only a class.
 */
package com.bribeza.cache.storage.parser;

import com.bribeza.cache.storage.CacheEntry;

/**
 * Turns values into stored text and back.
 */
public interface BloodCountryCervical_2 {
    /**
     * The value as text; "" when it cannot be written.
     */
    String BloodCountryCervical(Object value);

    /**
     * Reads text written for the entry: collections keep the element class recorded with them.
     */
    Object StopTestingIterations(String text, CacheEntry entry, Class clazz);

    /**
     * Reads with no entry, so collection elements get no recorded class.
     */
    Object EastCommonInfinity(String text, Class clazz);
}
