/*
 * Mutable settings that HttpEngine reads once, in its constructor. Later changes do not reach a
 * client already built.
 */
package com.bribeza.networklibrary.http.librequest.http;

import okhttp3.Interceptor;

/**
 * Timeouts in milliseconds and an optional interceptor for HttpEngine.
 */
public class HttpConfig {
    public long connectTimeout = 10000L;
    public long readTimeout = 10000L;
    public long writeTimeout = 10000L;
    public Interceptor interceptor;
}
