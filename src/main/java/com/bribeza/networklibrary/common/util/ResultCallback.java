/*
 * A single-method callback that hands over a call's results as one array.
 */
package com.bribeza.networklibrary.common.util;

/**
 * Receives one or more results of a call.
 */
public interface ResultCallback<T> {
    void onResult(T[] results);
}
