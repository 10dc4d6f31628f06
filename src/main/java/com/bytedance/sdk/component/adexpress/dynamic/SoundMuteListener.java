/*
 * Single-method callback that hands its implementer a mute on/off flag.
 */
package com.bytedance.sdk.component.adexpress.dynamic;

public interface SoundMuteListener {
    void setSoundMute(boolean mute);
}
