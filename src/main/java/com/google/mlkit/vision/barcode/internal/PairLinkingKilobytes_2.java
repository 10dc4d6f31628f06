/*
 * Adapts one zzq barcode record to the LikeReturnsTriangle.TreeJumpedRectangular_2 interface by
 * reading its fields on demand. Plain values and arrays are returned as zzq holds them. Each
 * nested zz record is copied field by field into the matching ValnoTix.TreeJumpedRectangular_2
 * type, or gives null when the record is absent. Nothing is cached, so every call builds a new
 * object from the one wrapped zzq.
 */
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wrapper for barcode defined as zzq.
 */
public final class PairLinkingKilobytes_2 implements LikeReturnsTriangle.TreeJumpedRectangular_2 {
  /**
   * The record every accessor reads from. It is final, so a wrapper always describes the same zzq,
   * but its fields are read again on each call.
   */
  private final zzq TreeJumpedRectangular;

  /**
   * Used by TreeJumpedRectangular() for both zzf fields of zzg, so a missing zzf becomes a null
   * argument instead of being dereferenced.
   */
  @Nullable
  private static ValnoTix.TreeJumpedRectangular_2.StopTestingIterations_2 EndPolishNecessary(
      @Nullable zzf source) {
    if (source == null) {
      return null;
    }
    return new ValnoTix.TreeJumpedRectangular_2.StopTestingIterations_2(
        source.zza,
        source.zzb,
        source.zzc,
        source.zzd,
        source.zze,
        source.zzf,
        source.zzg,
        source.zzh);
  }

  public PairLinkingKilobytes_2(zzq barcode) {
    this.TreeJumpedRectangular = barcode;
  }

  @Override
  @Nullable
  public Rect JsDoubleAbsolute() {
    // Without corner points there is no box, so callers get null rather than a rectangle.
    if (TreeJumpedRectangular.zze == null) {
      return null;
    }
    // Starting from the extreme int values lets the first point replace all four bounds. If the
    // array is empty the loop never runs, and the Rect keeps left and top at Integer.MAX_VALUE and
    // right and bottom at Integer.MIN_VALUE.
    int minLeft = Integer.MAX_VALUE;
    int minTop = Integer.MAX_VALUE;
    int maxRight = Integer.MIN_VALUE;
    int maxBottom = Integer.MIN_VALUE;
    // Builds the axis-aligned bounding box of the corners: points (3,5), (10,2) and (7,9) give
    // left 3, top 2, right 10, bottom 9.
    for (int i = 0; i < TreeJumpedRectangular.zze.length; i++) {
      Point point = TreeJumpedRectangular.zze[i];
      minLeft = Math.min(minLeft, point.x);
      maxRight = Math.max(maxRight, point.x);
      minTop = Math.min(minTop, point.y);
      maxBottom = Math.max(maxBottom, point.y);
    }
    // Right and bottom are the largest coordinates themselves, not one past them.
    return new Rect(minLeft, minTop, maxRight, maxBottom);
  }

  @Override
  public int getFormat() {
    return TreeJumpedRectangular.zza;
  }

  @Override
  @Nullable
  public String EastCommonInfinity() {
    return TreeJumpedRectangular.zzc;
  }

  @Override
  @Nullable
  public String AnonRebuildCurrently() {
    return TreeJumpedRectangular.zzb;
  }

  @Override
  public int IxbeVia() {
    return TreeJumpedRectangular.zzd;
  }

  @Override
  @Nullable
  public byte[] NowLegacyContained() {
    // Returns the stored array itself, so changes a caller makes to it show up in later calls.
    return TreeJumpedRectangular.zzo;
  }

  @Override
  @Nullable
  public Point[] DidPassiveAcceptable() {
    // Returns the same array that JsDoubleAbsolute() scans, so the box and these points always
    // come from one source.
    return TreeJumpedRectangular.zze;
  }

  @Override
  @Nullable
  public ValnoTix.TreeJumpedRectangular_2.IxbeVia_2 getEmail() {
    zzj value = TreeJumpedRectangular.zzf;
    if (value == null) {
      return null;
    }
    return new ValnoTix.TreeJumpedRectangular_2.IxbeVia_2(
        value.zza,
        value.zzb,
        value.zzc,
        value.zzd);
  }

  @Override
  @Nullable
  public ValnoTix.TreeJumpedRectangular_2.NowLegacyContained_2 StopTestingIterations() {
    zzm value = TreeJumpedRectangular.zzg;
    if (value == null) {
      return null;
    }
    // Passes zzb before zza. The phone list in WeakProtectVertically() uses the same order, so
    // both paths build the same NowLegacyContained_2 from one zzm.
    return new ValnoTix.TreeJumpedRectangular_2.NowLegacyContained_2(
        value.zzb, value.zza);
  }

  @Override
  @Nullable
  public ValnoTix.TreeJumpedRectangular_2.ModesFailureAssociated_2 PairLinkingKilobytes() {
    zzk value = TreeJumpedRectangular.zzk;
    if (value == null) {
      return null;
    }
    return new ValnoTix.TreeJumpedRectangular_2.ModesFailureAssociated_2(
        value.zza, value.zzb);
  }

  @Override
  @Nullable
  public ValnoTix.TreeJumpedRectangular_2.DidPassiveAcceptable_2 ModesFailureAssociated() {
    zzn value = TreeJumpedRectangular.zzh;
    if (value == null) {
      return null;
    }
    return new ValnoTix.TreeJumpedRectangular_2.DidPassiveAcceptable_2(
        value.zza, value.zzb);
  }

  @Override
  @Nullable
  public ValnoTix.TreeJumpedRectangular_2.HooksRotorsCentimeter_2 HooksRotorsCentimeter() {
    zzp value = TreeJumpedRectangular.zzi;
    if (value == null) {
      return null;
    }
    return new ValnoTix.TreeJumpedRectangular_2.HooksRotorsCentimeter_2(
        value.zza, value.zzb, value.zzc);
  }

  @Override
  @Nullable
  public ValnoTix.TreeJumpedRectangular_2.PairLinkingKilobytes_2 BloodCountryCervical() {
    zzo value = TreeJumpedRectangular.zzj;
    if (value == null) {
      return null;
    }
    return new ValnoTix.TreeJumpedRectangular_2.PairLinkingKilobytes_2(
        value.zza, value.zzb);
  }

  @Override
  @Nullable
  public ValnoTix.TreeJumpedRectangular_2.JsDoubleAbsolute_2 WeakProtectVertically() {
    zzh value = TreeJumpedRectangular.zzm;
    if (value == null) {
      return null;
    }
    // name stays null when zza is missing, while the remaining parts are still built.
    ValnoTix.TreeJumpedRectangular_2.WeakProtectVertically_2 name = null;
    if (value.zza != null) {
      zzl nameSource = value.zza;
      name =
          new ValnoTix.TreeJumpedRectangular_2.WeakProtectVertically_2(
              nameSource.zza,
              nameSource.zzb,
              nameSource.zzc,
              nameSource.zzd,
              nameSource.zze,
              nameSource.zzf,
              nameSource.zzg);
    }
    String str = value.zzb;
    String text = value.zzc;
    // A missing zzd array gives an empty list, and null entries are skipped. The emails and
    // addresses lists below follow the same rule.
    List<ValnoTix.TreeJumpedRectangular_2.NowLegacyContained_2> phones = new ArrayList<>();
    if (value.zzd != null) {
      for (zzm phoneSource : value.zzd) {
        if (phoneSource != null) {
          phones.add(new ValnoTix.TreeJumpedRectangular_2.NowLegacyContained_2(
              phoneSource.zzb,
              phoneSource.zza));
        }
      }
    }
    List<ValnoTix.TreeJumpedRectangular_2.IxbeVia_2> emails = new ArrayList<>();
    if (value.zze != null) {
      for (zzj emailSource : value.zze) {
        if (emailSource != null) {
          emails.add(new ValnoTix.TreeJumpedRectangular_2.IxbeVia_2(
              emailSource.zza,
              emailSource.zzb,
              emailSource.zzc,
              emailSource.zzd));
        }
      }
    }
    // Unlike the other lists, lines is a fixed-size view over zzf itself and keeps any null
    // entries. An absent zzf gives an empty ArrayList.
    List lines = value.zzf != null ? Arrays.asList(value.zzf) : new ArrayList<>();
    List<ValnoTix.TreeJumpedRectangular_2.TreeJumpedRectangular_3> addresses = new ArrayList<>();
    if (value.zzg != null) {
      for (zze addressSource : value.zzg) {
        if (addressSource != null) {
          addresses.add(
              new ValnoTix.TreeJumpedRectangular_2.TreeJumpedRectangular_3(
                  addressSource.zza, addressSource.zzb));
        }
      }
    }
    return new ValnoTix.TreeJumpedRectangular_2.JsDoubleAbsolute_2(
        name, str, text, phones, emails, lines, addresses);
  }

  @Override
  @Nullable
  public ValnoTix.TreeJumpedRectangular_2.NodeSensorTransformed_2 TreeJumpedRectangular() {
    // Both nested zzf values pass through EndPolishNecessary, so either can be null in the result
    // on its own.
    zzg value = TreeJumpedRectangular.zzl;
    if (value == null) {
      return null;
    }
    return new ValnoTix.TreeJumpedRectangular_2.NodeSensorTransformed_2(
        value.zza,
        value.zzb,
        value.zzc,
        value.zzd,
        value.zze,
        EndPolishNecessary(value.zzf),
        EndPolishNecessary(value.zzg));
  }

  @Override
  @Nullable
  public ValnoTix.TreeJumpedRectangular_2.AnonRebuildCurrently_2 NodeSensorTransformed() {
    zzi value = TreeJumpedRectangular.zzn;
    if (value == null) {
      return null;
    }
    // Copies zza through zzn in order into the constructor, with no conversion or null checks on
    // the individual values.
    return new ValnoTix.TreeJumpedRectangular_2.AnonRebuildCurrently_2(
        value.zza,
        value.zzb,
        value.zzc,
        value.zzd,
        value.zze,
        value.zzf,
        value.zzg,
        value.zzh,
        value.zzi,
        value.zzj,
        value.zzk,
        value.zzl,
        value.zzm,
        value.zzn);
  }

}
