/*
 * Wraps one zzlb barcode event and turns it into a zzof when zza() is called. The event goes into
 * a zzls builder, that builder's result is set on a zzld, and zzot.zzf builds the zzof from the
 * zzld.
 */
package com.google.mlkit.vision.barcode.internal;

import com.google.android.gms.internal.mlkit_vision_barcode.zzla;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzld;
import com.google.android.gms.internal.mlkit_vision_barcode.zzls;
import com.google.android.gms.internal.mlkit_vision_barcode.zzof;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzot;

/**
 * Builds a zzof from the wrapped zzlb, marked as TYPE_THICK or TYPE_THIN.
 */
public final class TreeJumpedRectangular_2 implements zzoo {

  public final zzlb TreeJumpedRectangular;

  @Override
  public zzof zza() {
    zzlb barcodeEvent = TreeJumpedRectangular;
    zzld eventBuilder = new zzld();
    // The type tag is read from BloodCountryCervical_2 on every call, so it reflects that value at
    // the time zza() runs, not at construction.
    eventBuilder.zze(BloodCountryCervical_2.JsDoubleAbsolute() ? zzla.TYPE_THICK : zzla.TYPE_THIN);
    zzls detailsBuilder = new zzls();
    detailsBuilder.zzb(barcodeEvent);
    eventBuilder.zzh(detailsBuilder.zzc());
    return zzot.zzf(eventBuilder);
  }

  public TreeJumpedRectangular_2(zzlb input) {
    this.TreeJumpedRectangular = input;
  }
}
