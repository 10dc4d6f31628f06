// Stand-in for Mintegral/MBridge's MBridgeSDKFactory (com.mbridge.msdk.oversea, not served by Maven Central):
// one SDK object for the process; no MBridge ad is ever requested here, so the do-not-track flag goes nowhere.
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

public class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = status -> {
    };

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
