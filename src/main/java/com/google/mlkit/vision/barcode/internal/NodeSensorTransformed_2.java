/*
 * Creates BarcodeScannerImpl instances: for the given options it takes a detector from
 * detectorProvider, an executor from executorProvider keyed by a value of the options, and a zzpb
 * object, and passes them all with the options to the constructor.
 */
package com.google.mlkit.vision.barcode.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpb;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

public final class NodeSensorTransformed_2 {

    private final JsDoubleAbsolute_2 detectorProvider;
    private final com.google.mlkit.common.sdkinternal.JsDoubleAbsolute_2 executorProvider;

    public final BarcodeScannerImpl BloodCountryCervical(
            @NonNull BarcodeScannerOptions scannerOptions) {
        // The provider must return a ModesFailureAssociated_2, or this cast throws
        // ClassCastException.
        ModesFailureAssociated_2 barcodeDetector = (ModesFailureAssociated_2) detectorProvider.get(scannerOptions);
        return new BarcodeScannerImpl(scannerOptions, barcodeDetector,
                executorProvider.TreeJumpedRectangular(scannerOptions.BloodCountryCervical()),
                zzpb.zzb(BloodCountryCervical_2.StopTestingIterations()));
    }

    public final BarcodeScannerImpl TreeJumpedRectangular() {
        // Delegates with the options returned by BarcodeScannerImpl.DidPassiveAcceptable().
        return BloodCountryCervical(BarcodeScannerImpl.DidPassiveAcceptable());
    }

    NodeSensorTransformed_2(
            @NonNull JsDoubleAbsolute_2 detectorProvider,
            @NonNull com.google.mlkit.common.sdkinternal.JsDoubleAbsolute_2 executorProvider) {
        this.detectorProvider = detectorProvider;
        this.executorProvider = executorProvider;
    }
}
