/*
 * A one-method listener that ResponseDispatcher calls with each request's result.
 */
package com.bribeza.networklibrary.http.librequest.task;

/**
 * Receives the result of one request on the main thread.
 */
public interface RequestCallback<T> {
    void onResult(RequestResult<T> result);
}
