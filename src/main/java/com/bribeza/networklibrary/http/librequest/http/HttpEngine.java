/*
 * Builds one OkHttpClient from an HttpConfig when it is constructed and creates POST calls on it
 * for RequestClient. The three timeouts are applied in milliseconds, and the interceptor is added
 * only when one is set.
 */
package com.bribeza.networklibrary.http.librequest.http;

import com.bribeza.networklibrary.common.util.JsonMediaType;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One OkHttp client made from an HttpConfig.
 */
public class HttpEngine {
    private final OkHttpClient client;

    public HttpEngine(HttpConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS);
        if (config.interceptor != null) {
            builder.addInterceptor(config.interceptor);
        }
        client = builder.build();
    }

    /**
     * A POST of the body as JSON with the given headers, not yet executed.
     */
    public Call post(String url, Map<String, String> headers, String body) {
        Request.Builder request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(body, JsonMediaType.INSTANCE.getMediaType()));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Headers with null values are skipped rather than handed to OkHttp. header() replaces
            // any earlier header with the same name.
            if (header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        // The call is returned unexecuted; the caller must execute it and close the response.
        return client.newCall(request.build());
    }
}
