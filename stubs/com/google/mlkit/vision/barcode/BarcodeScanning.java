// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning (ML Kit is not on Maven
// Central): hands out scanners, which decode with ZXing.
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

public class BarcodeScanning {
  private BarcodeScanning() {}

  @NonNull
  public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
    // Unlike ML Kit's, these scanners hold nothing to close.
    return new BarcodeScanner(options);
  }
}
