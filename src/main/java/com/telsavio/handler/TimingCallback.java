/*
 * Callback that receives a success flag, a timesDays count and a remainMills value.
 */
package com.telsavio.handler;

public interface TimingCallback {
    void onResult(boolean success, long timesDays, long remainMills);
}
