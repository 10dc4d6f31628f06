/*
 * Builds the BarcodeDetectorImpl for each BarcodeScannerOptions key that the LazyInstanceMap base
 * passes to create. create takes the application context from the stored MlKitContext and builds
 * one event logger. It then picks the helper: a HooksRotorsCentimeter only when
 * DidPassiveAcceptable.BloodCountryCervical(context) is false and the Play services APK version is
 * below 204500000, and a DidPassiveAcceptable otherwise.
 */
package com.google.mlkit.vision.barcode.internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpb;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

public final class BarcodeDetectorFactory extends LazyInstanceMap {
  private final MlKitContext mlKitContext;

  public BarcodeDetectorFactory(MlKitContext mlKitContext) {
    this.mlKitContext = mlKitContext;
  }

  @Override
  protected final Object create(Object obj) {
    // The key must be a BarcodeScannerOptions; any other key type throws ClassCastException here.
    BarcodeScannerOptions barcodeScannerOptions = (BarcodeScannerOptions) obj;
    Context context = mlKitContext.getApplicationContext();
    // The same logger instance goes to the helper and to the detector, so both log through one
    // object.
    zzoq eventLogger = zzpb.zzb(BloodCountryCervical.StopTestingIterations());
    // Choose the detector implementation from module availability and the Play services version.
    return new BarcodeDetectorImpl(mlKitContext, barcodeScannerOptions, (!DidPassiveAcceptable.BloodCountryCervical(context) && GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000) ? new HooksRotorsCentimeter(context, barcodeScannerOptions, eventLogger) : new DidPassiveAcceptable(context, barcodeScannerOptions, eventLogger), eventLogger);
  }
}
