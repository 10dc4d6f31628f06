/*
 * Immutable result built only through the two factories. success fixes code 0 and no message, and
 * failure fixes null data. A success may also carry null data, so callers should test isSuccess
 * rather than checking data for null.
 */
package com.telsavio.telsavio.task;

import androidx.annotation.Nullable;

/**
 * Outcome of one server request: the parsed data on success, else an error code and message.
 */
public class TaskResult<T> {

    private final boolean success;
    @Nullable
    private final T data;
    private final int code;
    @Nullable
    private final String message;

    private TaskResult(boolean success, @Nullable T data, int code, @Nullable String message) {
        this.success = success;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public static <T> TaskResult<T> success(@Nullable T data) {
        return new TaskResult<>(true, data, 0, null);
    }

    /**
     * Failure codes come from the caller. ServerRequestManager passes its negative local codes,
     * HTTP statuses or server codes.
     */
    public static <T> TaskResult<T> failure(int code, @Nullable String message) {
        return new TaskResult<>(false, null, code, message);
    }

    public boolean isSuccess() {
        return success;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
