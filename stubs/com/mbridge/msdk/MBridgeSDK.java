// Stand-in for Mintegral/MBridge's MBridgeSDK interface (com.mbridge.msdk.oversea, not served by Maven Central).
package com.mbridge.msdk;

public interface MBridgeSDK {
    void setDoNotTrackStatus(boolean status);
}
