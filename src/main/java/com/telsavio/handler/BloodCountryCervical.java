package com.telsavio.handler;

/**
 * Result of a rewarded ad show.
 */
public interface BloodCountryCervical {
    /**
     * @param rewarded      whether the user watched the ad to the reward
     * @param lastLoadTime  when the ad shown was loaded (ms), 0 if none
     * @param lastEventTime when this result came (ms)
     */
    void TreeJumpedRectangular(boolean rewarded, long lastLoadTime, long lastEventTime);
}
