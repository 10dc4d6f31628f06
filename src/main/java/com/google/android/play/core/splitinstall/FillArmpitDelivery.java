/*
 * Declares a single method, zza, that supplies a SigmaVisionExbibits value.
 */
package com.google.android.play.core.splitinstall;

public interface FillArmpitDelivery {
    SigmaVisionExbibits zza();
}
