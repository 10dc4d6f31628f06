// Stand-in for Google's User Messaging Platform FormError (com.google.android.ump, not served by Maven Central).
package com.google.android.ump;

/**
 * Lacks the SDK's getErrorCode() and getMessage().
 */
public class FormError {
    static final int INVALID_OPERATION = 3;

    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
