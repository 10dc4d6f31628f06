// Stand-in for Google's User Messaging Platform ConsentRequestParameters (com.google.android.ump, not served
// by Maven Central).
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /**
     * Has no setters here, unlike the SDK's builder with setTagForUnderAgeOfConsent().
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
