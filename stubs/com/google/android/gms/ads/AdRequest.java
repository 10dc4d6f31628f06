// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// an ad request; every load made with it ends in "no fill".
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final int ERROR_CODE_APP_ID_MISSING = 8;
    public static final int ERROR_CODE_REQUEST_ID_MISMATCH = 10;
    public static final int ERROR_CODE_INVALID_AD_STRING = 11;
    public static final int ERROR_CODE_MEDIATION_NO_FILL = 9;
    public static final String MAX_AD_CONTENT_RATING_G = "G";

    private final List<String> keywords;
    private final String contentUrl;
    private final Bundle networkExtras;

    protected AdRequest(Builder builder) {
        keywords = Collections.unmodifiableList(new ArrayList<>(builder.keywords));
        contentUrl = builder.contentUrl;
        networkExtras = builder.extras;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Bundle getCustomTargeting() {
        return networkExtras;
    }

    public static class Builder {
        final List<String> keywords = new ArrayList<>();
        String contentUrl;
        final Bundle extras = new Bundle();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setContentUrl(String url) {
            contentUrl = url;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
