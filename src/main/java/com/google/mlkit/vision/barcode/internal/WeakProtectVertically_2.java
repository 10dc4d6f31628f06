package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.common.MlKitException;

import java.util.List;

/** Barcode scanner backend. */
interface WeakProtectVertically_2 {
  /**
   * Declared to throw MlKitException, so callers must handle failure here.
   */
  boolean zzc() throws MlKitException;

  void zzb();

  /** Returns the results found in the given input. */
  List TreeJumpedRectangular(com.google.mlkit.vision.common.TreeJumpedRectangular_2 input)
      throws MlKitException;
}
