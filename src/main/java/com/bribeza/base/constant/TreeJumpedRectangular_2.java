/*
 * A singleton with a private constructor whose only method always returns the same fixed channel
 * code.
 */
package com.bribeza.base.constant;

/**
 * The app's distribution channel, the value install beans start their channel fields with.
 */
public final class TreeJumpedRectangular_2 {
    /**
     * The one shared instance; callers reach the channel through it.
     */
    public static final TreeJumpedRectangular_2 TreeJumpedRectangular = new TreeJumpedRectangular_2();

    private static final String CHANNEL_GOOGLE_PLAY = "gp";

    private TreeJumpedRectangular_2() {
    }

    public String TreeJumpedRectangular() {
        return CHANNEL_GOOGLE_PLAY;
    }
}
