// Stand-in for Mintegral/MBridge's MBridgeSDKFactory (com.mbridge.msdk.oversea, not served by Maven Central):
// one SDK object for the process that keeps the do-not-track flag.
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

public class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK() {
        private boolean doNotTrack;

        @Override
        public void setDoNotTrackStatus(boolean status) {
            doNotTrack = status;
        }

        @Override
        public boolean getDoNotTrackStatus() {
            return doNotTrack;
        }
    };

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
