/*
 * Package-private: a 3000 ms timeout, a 1000 ms tick, and a mutable lastTimeMs starting at 0.
 */
package com.telsavio.telsavio.helper;

class TimingConstants {
    static final long TIMEOUT_MS = 3000;
    static final long TICK_MS = 1000;
    static long lastTimeMs = 0;
}
