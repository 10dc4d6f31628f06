// Stand-in for ARCore (com.google.ar:core, not served by Maven Central; no AR device here):
// a fixed pose in the world, made by a hit result.
package com.google.ar.core;

public class Anchor {
    private final Pose pose;

    Anchor(Pose pose) {
        this.pose = pose;
    }

    public Pose getPose() {
        return pose;
    }
}
