/*
 * Assembles BarcodeScannerImpl instances from three parts. These are the detector that
 * detectorFactory.get returns for the options, the value modelFactory gives for the options'
 * BloodCountryCervical() result, and an event logger from zzpb. The no-argument create uses the
 * options returned by BarcodeScannerImpl.CertsSlidingMenstrual().
 */
package com.google.mlkit.vision.barcode.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpb;
import com.google.mlkit.common.sdkinternal.JsDoubleAbsolute;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

public final class BarcodeScannerProvider {
  private final BarcodeDetectorFactory detectorFactory;
  private final JsDoubleAbsolute modelFactory;

  public final BarcodeScannerImpl create(@NonNull BarcodeScannerOptions barcodeScannerOptions) {
    // The cast relies on the factory producing BarcodeDetectorImpl objects, which
    // BarcodeDetectorFactory.create does.
    return new BarcodeScannerImpl(barcodeScannerOptions, (BarcodeDetectorImpl) this.detectorFactory.get(barcodeScannerOptions), this.modelFactory.TreeJumpedRectangular(barcodeScannerOptions.BloodCountryCervical()), zzpb.zzb(BloodCountryCervical.StopTestingIterations()));
  }

  public final BarcodeScannerImpl create() {
    return create(BarcodeScannerImpl.CertsSlidingMenstrual());
  }

  BarcodeScannerProvider(BarcodeDetectorFactory factory, JsDoubleAbsolute modelFactory) {
    this.detectorFactory = factory;
    this.modelFactory = modelFactory;
  }
}
