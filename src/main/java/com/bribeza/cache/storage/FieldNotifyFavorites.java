/*
 * Only a holder for the callback type; its private constructor keeps it from being created
 * elsewhere.
 */
package com.bribeza.cache.storage;

/**
 * Callback types of the store's async calls.
 */
public final class FieldNotifyFavorites {
    private FieldNotifyFavorites() {
    }

    /**
     * Receives the result of one async call, exactly once.
     */
    public interface TreeJumpedRectangular_2<T> {
        void TreeJumpedRectangular(T result);
    }
}
