// Stand-in for Adjust's AdjustEvent (com.adjust.sdk:adjust-android, not served by Maven Central):
// an event token with its callback parameters.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    final String eventToken;
    final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addCallbackParameter(String key, String value) {
        if (key == null || value == null) return;
        callbackParameters.put(key, value);
    }

    public boolean isValid() {
        return eventToken != null && !eventToken.isEmpty();
    }
}
