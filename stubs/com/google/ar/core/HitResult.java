// Stand-in for ARCore (com.google.ar:core, not served by Maven Central; no AR device here):
// where a tap met a plane; createAnchor() fixes an anchor at that pose.
package com.google.ar.core;

public class HitResult {
    private final Pose hitPose;

    /** Made by the stand-in's ArFragment (the SDK has no public constructor). */
    public HitResult(Pose hitPose) {
        this.hitPose = hitPose;
    }

    public Anchor createAnchor() {
        return new Anchor(hitPose);
    }
}
