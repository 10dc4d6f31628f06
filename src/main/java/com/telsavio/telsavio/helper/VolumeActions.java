/*
 * Passes volume lowering and restoring straight through to VolumeHelper with the caller's context,
 * so that state lives there, not here.
 */
package com.telsavio.telsavio.helper;

import android.content.Context;

/**
 * 调整音量的事件合集
 */
class VolumeActions {

    static final long ONE_SECOND_MS = 1000;
    static final long THREE_SECONDS_MS = ONE_SECOND_MS * 3;
    static long lastTimeMs = 0;

    static void restoreVolume(Context context) {
        VolumeHelper.restoreVolume(context);
    }

    static void lowerVolume(Context context) {
        VolumeHelper.lowerVolume(context);
    }

}
