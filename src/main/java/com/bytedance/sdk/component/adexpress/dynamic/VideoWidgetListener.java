/*
 * Callback set for a video widget: play, text, mute and time.
 */
package com.bytedance.sdk.component.adexpress.dynamic;

public interface VideoWidgetListener {
    void onPlayed();

    void onTextSet(CharSequence text, int value, int extra);

    void setSoundMute(boolean mute);

    void setTimeUpdate(int time);
}
