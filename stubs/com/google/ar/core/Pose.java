// Stand-in for ARCore (com.google.ar:core, not served by Maven Central; no AR device here):
// a pose's translation in metres (the stand-in's poses have no rotation).
package com.google.ar.core;

public class Pose {
    private final float[] translation;

    private Pose(float[] translation) {
        this.translation = translation;
    }

    public static Pose makeTranslation(float tx, float ty, float tz) {
        return new Pose(new float[]{tx, ty, tz});
    }

    public float tx() {
        return translation[0];
    }

    public float ty() {
        return translation[1];
    }

    public float tz() {
        return translation[2];
    }
}
