/*
 * Adapter over the full-screen ad listener. Every callback, including the two extra video ones,
 * has an empty body, so a subclass overrides only the events it needs and ignores the rest.
 */
package com.telsavio.telsavio.listener;

/**
 * Events of a shown video (rewarded) ad: those of every full-screen ad plus the two video ones.
 * Each does nothing until overridden.
 */
public abstract class NodeSensorTransformed implements EastCommonInfinity {

    /**
     * The reward was earned.
     */
    public void JsDoubleAbsolute(String adCacheId, String adPlatformType, String adUnitId) {
    }

    /**
     * The video ended.
     */
    public void AnonRebuildCurrently(String adCacheId, String adPlatformType, String adUnitId) {
    }

    /**
     * The shown, closed and clicked events are empty here too, whereas the interface makes an
     * implementer write all three.
     */
    @Override
    public void StopTestingIterations(String adCacheId, String adPlatformType, String adUnitId) {
    }

    @Override
    public void EastCommonInfinity(String adCacheId, String adPlatformType, String adUnitId) {
    }

    @Override
    public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
    }
}
