package com.telsavio.telsavio.listener;

/**
 * Events of a shown full-screen ad.
 */
public interface EastCommonInfinity {

    /**
     * The ad is on screen.
     */
    void StopTestingIterations(String adCacheId, String adPlatformType, String adUnitId);

    /**
     * The ad was closed.
     */
    void EastCommonInfinity(String adCacheId, String adPlatformType, String adUnitId);

    /**
     * The ad was clicked.
     */
    void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId);
}
