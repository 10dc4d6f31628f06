/*
 * An immutable snapshot of a CommonRespond, handed to request callbacks.
 */
package com.bribeza.networklibrary.http.librequest.task;

import com.bribeza.networklibrary.http.librequest.CommonRespond;

/**
 * What a request callback receives: the answer's code, message and data.
 */
public class RequestResult<T> {
    private final int code;
    private final String message;
    private final T data;

    /**
     * The values are copied once, here, so later changes to the envelope do not show.
     */
    public RequestResult(CommonRespond<T> respond) {
        this.code = respond.getCode();
        this.message = respond.getMessage();
        this.data = respond.getData();
    }

    /**
     * Only 0 is success. Negative local codes and every other server code are failures.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
