/*
 * Gson reads the server envelope into this class, and RequestClient builds it by hand for local
 * failures.
 */
package com.bribeza.networklibrary.http.librequest;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a server answer: {"code": 0, "msg": "...", "data": {...}}; code 0 is success.
 * Negative codes are set locally for failures before an answer (no network, timeout, I/O, bad
 * answer).
 */
public class CommonRespond<T> {
    /**
     * Starts at -1. A reply without a code field keeps this default, because Gson uses the no-arg
     * constructor, so it counts as a failure.
     */
    @SerializedName("code")
    private int code = -1;

    /**
     * There is no setter, so a locally built failure keeps a null message.
     */
    @SerializedName("msg")
    private String message;

    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
