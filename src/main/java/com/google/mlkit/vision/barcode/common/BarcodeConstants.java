/*
 * Holds no members and cannot be instantiated, because its only constructor is private.
 */
package com.google.mlkit.vision.barcode.common;

public final class BarcodeConstants {
   private BarcodeConstants() {
   }
}
