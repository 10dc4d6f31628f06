/*
 * Callback contract for a countdown: a tick plus an integer time update.
 */
package com.bytedance.sdk.component.adexpress.dynamic;

public interface CountDownListener {
    void onTick();

    void setTimeUpdate(int time);
}
