/*
 * Attaches one throwable to another as a suppressed exception by looking up
 * Throwable.addSuppressed through reflection; any exception from the lookup or the call is caught
 * and ignored.
 */
package com.google.mlkit.vision.barcode.bundled.internal;

public final class ThrowableUtils {
   public static void addSuppressed(Throwable throwable, Throwable suppressed) {
      try {
         Throwable.class
            .getDeclaredMethod("addSuppressed", Throwable.class)
            .invoke(throwable, suppressed);
      } catch (Exception e) {
      }

   }
}
