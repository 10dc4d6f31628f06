// Stand-in for ARCore (com.google.ar:core, not served by Maven Central; no AR device here):
// a rigid pose: translation in metres and rotation quaternion.
package com.google.ar.core;

public class Pose {
    public static final Pose IDENTITY = new Pose(new float[]{0, 0, 0}, new float[]{0, 0, 0, 1});
    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public static Pose makeTranslation(float tx, float ty, float tz) {
        return new Pose(new float[]{tx, ty, tz}, new float[]{0, 0, 0, 1});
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

    public float qx() {
        return rotation[0];
    }

    public float qy() {
        return rotation[1];
    }

    public float qz() {
        return rotation[2];
    }

    public float qw() {
        return rotation[3];
    }

    public float[] getTranslation() {
        return translation.clone();
    }

    public float[] getRotationQuaternion() {
        return rotation.clone();
    }

    @Override
    public String toString() {
        return String.format("t:[x:%.3f, y:%.3f, z:%.3f], q:[x:%.2f, y:%.2f, z:%.2f, w:%.2f]",
                translation[0], translation[1], translation[2], rotation[0], rotation[1], rotation[2], rotation[3]);
    }
}
