/*
 * Listener that takes any number of new values of one type per call.
 */
package com.telsavio.telsavio.task;

/**
 * Told when a new value (a new cloud config) has arrived.
 */
public interface EastCommonInfinity<T> {
    void TreeJumpedRectangular(T... results);
}
