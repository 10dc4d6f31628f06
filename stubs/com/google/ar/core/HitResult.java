// Stand-in for ARCore (com.google.ar:core, not served by Maven Central; no AR device here):
// where a tap met a plane; createAnchor() fixes an anchor at that pose.
package com.google.ar.core;

public class HitResult {
    private final Pose hitPose;
    private final float distance;
    private final Plane plane;

    /** Made by the stand-in's ArFragment (the SDK has no public constructor). */
    public HitResult(Pose hitPose, float distance, Plane plane) {
        this.hitPose = hitPose;
        this.distance = distance;
        this.plane = plane;
    }

    public Anchor createAnchor() {
        return new Anchor(hitPose);
    }

    public Pose getHitPose() {
        return hitPose;
    }

    public float getDistance() {
        return distance;
    }

    public Plane getTrackable() {
        return plane;
    }
}
