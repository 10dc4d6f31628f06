/*
 * Singleton component factory that builds a DetectorRegistry from the whole set of DetectorEntry
 * values the container supplies, so every registered entry is weighed when the registry is built.
 */
package com.google.mlkit.vision.common.internal;

import com.google.firebase.components.ModesFailureAssociated_2;

import java.util.Set;

public final class DetectorComponentFactory implements com.google.firebase.components.DidPassiveAcceptable_2 {
    public static final DetectorComponentFactory INSTANCE = new DetectorComponentFactory();

    @Override
    public final Object TreeJumpedRectangular(ModesFailureAssociated_2 componentContainer) {
        Set entries = componentContainer.IxbeVia(DetectorRegistry.DetectorEntry.class);
        return new DetectorRegistry(entries);
    }

    private DetectorComponentFactory() {
    }
}
