// Stand-in for ARCore (com.google.ar:core, not served by Maven Central; no AR device here):
// a detected plane; the stand-in has one horizontal floor plane.
package com.google.ar.core;

public class Plane {
    private final Pose centerPose;
    private final float extentX;
    private final float extentZ;

    /** Made by the stand-in's ArFragment (the SDK has no public constructor). */
    public Plane(Pose centerPose, float extentX, float extentZ) {
        this.centerPose = centerPose;
        this.extentX = extentX;
        this.extentZ = extentZ;
    }

    public Type getType() {
        return Type.HORIZONTAL_UPWARD_FACING;
    }

    public Pose getCenterPose() {
        return centerPose;
    }

    public float getExtentX() {
        return extentX;
    }

    public float getExtentZ() {
        return extentZ;
    }

    public TrackingState getTrackingState() {
        return TrackingState.TRACKING;
    }

    public boolean isPoseInPolygon(Pose pose) {
        return Math.abs(pose.tx() - centerPose.tx()) <= extentX / 2 && Math.abs(pose.tz() - centerPose.tz()) <= extentZ / 2;
    }

    public enum Type {
        HORIZONTAL_UPWARD_FACING, HORIZONTAL_DOWNWARD_FACING, VERTICAL
    }
}
