// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScannerOptions (ML Kit is not on Maven
// Central): which barcode formats a scanner looks for (Barcode.FORMAT_* bits; FORMAT_ALL_FORMATS = all).
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.common.Barcode;

public class BarcodeScannerOptions {
  private final int barcodeFormats;

  private BarcodeScannerOptions(int barcodeFormats) {
    this.barcodeFormats = barcodeFormats;
  }

  /** The OR of the chosen format bits; 0 means every format. */
  public int getBarcodeFormats() {
    return barcodeFormats;
  }

  public static class Builder {
    private int barcodeFormats = Barcode.FORMAT_ALL_FORMATS;

    @NonNull
    public Builder setBarcodeFormats(int format, @NonNull int... moreFormats) {
      int formats = format;
      for (int more : moreFormats) {
        formats |= more;
      }
      barcodeFormats = formats;
      return this;
    }

    @NonNull
    public BarcodeScannerOptions build() {
      return new BarcodeScannerOptions(barcodeFormats);
    }
  }
}
