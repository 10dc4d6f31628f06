/*
 * One shared client posts a request object as JSON through HttpEngine on a pooled worker thread.
 * Any HTTP reply, whatever its status, goes to ResponseDispatcher.handleResponse. A bad URL, a
 * timeout or another I/O error becomes a CommonRespond built here with a negative code. In every
 * case the callback receives one RequestResult on the main thread.
 */
package com.bribeza.networklibrary.http.librequest;

import com.bribeza.networklibrary.http.librequest.http.HttpConfig;
import com.bribeza.networklibrary.http.librequest.http.HttpEngine;
import com.bribeza.networklibrary.http.librequest.task.RequestCallback;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * Posts a request body as JSON on a background thread; the callback gets the result on the main
 * thread. Codes of failures before an answer: -11 I/O error, -18 timeout, -12 bad URL or answer.
 */
public class RequestClient {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile RequestClient instance;

    private final HttpEngine engine = new HttpEngine(new HttpConfig());
    /**
     * A cached pool starts a new thread when all of its threads are busy, so concurrent posts do
     * not wait behind each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Gson gson = new Gson();

    private RequestClient() {
    }

    public static RequestClient getInstance() {
        if (instance == null) {
            synchronized (RequestClient.class) {
                if (instance == null) {
                    instance = new RequestClient();
                }
            }
        }
        return instance;
    }

    public <T> void post(String url, Object request, Class responseClass, RequestCallback<T> callback) {
        executor.execute(() -> {
            // An unparsable URL is rejected here, before OkHttp's Request.Builder.url, which would
            // throw on it.
            if (HttpUrl.parse(url) == null) {
                fail(url, callback, ResponseDispatcher.CODE_BAD_RESPONSE);
                return;
            }
            // try-with-resources closes the response only after handleResponse has read the body.
            try (Response response = engine.post(url, Collections.emptyMap(), gson.toJson(request)).execute()) {
                ResponseDispatcher.handleResponse(null, url, response, responseClass, callback);
            } catch (SocketTimeoutException e) {
                fail(url, callback, -18);
            } catch (IOException e) {
                fail(url, callback, -11);
            }
        });
    }

    private <T> void fail(String url, RequestCallback<T> callback, int code) {
        CommonRespond<T> respond = new CommonRespond<>();
        respond.setCode(code);
        ResponseDispatcher.deliver(null, url, respond, callback);
    }
}
