/*
 * Immutable value that pairs a numeric error code and a message with an optional cause. All three
 * are fixed in the constructor.
 */
package com.bytedance.sdk.component.image.core;

import androidx.annotation.Nullable;

public class ErrorInfo {
    private int code;
    private String message;
    private Throwable throwable;

    public ErrorInfo(int code, String message, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The cause may be null when the error did not come from an exception.
     */
    @Nullable
    public Throwable getThrowable() {
        return throwable;
    }

    public int getCode() {
        return code;
    }
}
