/*
 * Adapts a wrapped zzpr barcode to the LikeReturnsTriangle.TreeJumpedRectangular_2 interface.
 * Plain values are returned straight from the wrapped object, while structured parts are copied
 * field by field into ValnoTix.TreeJumpedRectangular_2 value types, built anew on every call. Each
 * structured accessor returns null when the wrapped object has no such part, and the bounding
 * rectangle is derived from the corner points.
 */
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzph;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NowLegacyContained_2 implements LikeReturnsTriangle.TreeJumpedRectangular_2 {

    /**
     * Source for every accessor; nothing is cached, so each call reads it again.
     */
    private final zzpr barcode;

    public NowLegacyContained_2(zzpr barcode) {
        this.barcode = barcode;
    }

    @Override
    @Nullable
    public final String AnonRebuildCurrently() {
        return barcode.zzm();
    }

    @Override
    @Nullable
    public final ValnoTix.TreeJumpedRectangular_2.DidPassiveAcceptable_2 ModesFailureAssociated() {
        zzpo info = barcode.zzi();
        if (info != null) {
            // Arguments are zza() then zzb(); the same null-in, null-out pattern holds for the
            // other single-part accessors below.
            return new ValnoTix.TreeJumpedRectangular_2.DidPassiveAcceptable_2(info.zza(), info.zzb());
        }
        return null;
    }

    @Override
    @Nullable
    public final byte[] NowLegacyContained() {
        return barcode.zzn();
    }

    @Override
    @Nullable
    public final ValnoTix.TreeJumpedRectangular_2.NowLegacyContained_2 StopTestingIterations() {
        zzpn info = barcode.zzh();
        if (info != null) {
            // Here zzb() goes first and zza() second, the same order used for each phone entry in
            // WeakProtectVertically.
            return new ValnoTix.TreeJumpedRectangular_2.NowLegacyContained_2(info.zzb(), info.zza());
        }
        return null;
    }

    @Override
    @Nullable
    public final ValnoTix.TreeJumpedRectangular_2.JsDoubleAbsolute_2 WeakProtectVertically() {
        // The composite is built whenever zzpi is present: a missing zzpm only leaves emailInfo
        // null, and missing arrays give empty lists, so the lists passed on are never null.
        zzpi info = barcode.zzd();
        ValnoTix.TreeJumpedRectangular_2.WeakProtectVertically_2 emailInfo = null;
        if (info != null) {
            zzpm email = info.zza();
            if (email != null) {
                String address = email.zzb();
                String body = email.zzf();
                String subject = email.zze();
                String type = email.zza();
                String summaryInfo = email.zzd();
                String rawValue = email.zzc();
                String version = email.zzg();
                // The seven strings are passed in the order zzb, zzf, zze, zza, zzd, zzc, zzg,
                // which differs from the getter order, so it must stay in step with the
                // constructor's parameters.
                emailInfo =
                        new ValnoTix.TreeJumpedRectangular_2.WeakProtectVertically_2(
                                address, body, subject, type, summaryInfo, rawValue, version);
            }

            String lockCode = info.zzb();
            String language = info.zzc();
            zzpn[] rawPhones = info.zzf();
            List phones = new ArrayList();
            if (rawPhones != null) {
                for (zzpn rawPhone : rawPhones) {
                    // Null entries are skipped, so an array of three phones with one null yields a
                    // two-element list.
                    if (rawPhone != null) {
                        String number = rawPhone.zzb();
                        int type = rawPhone.zza();
                        phones.add(new ValnoTix.TreeJumpedRectangular_2.NowLegacyContained_2(number, type));
                    }
                }
            }

            zzpk[] rawAddresses = info.zze();
            List addresses = new ArrayList();
            if (rawAddresses != null) {
                for (zzpk rawAddress : rawAddresses) {
                    if (rawAddress != null) {
                        int type = rawAddress.zza();
                        String address = rawAddress.zzb();
                        String customData = rawAddress.zzd();
                        String provider = rawAddress.zzc();
                        // Arguments follow the order zza, zzb, zzd, zzc, the same as in getEmail.
                        addresses.add(new ValnoTix.TreeJumpedRectangular_2.IxbeVia_2(
                                type, address, customData, provider));
                    }
                }
            }

            // zzg() is read twice; a non-null value is wrapped with Arrays.asList, and a null
            // gives an empty list.
            List organization = info.zzg() != null ?
                    Arrays.asList(Preconditions.checkNotNull(info.zzg())) : new ArrayList();
            zzpf[] rawUrls = info.zzd();
            List urls = new ArrayList();
            if (rawUrls != null) {
                for (zzpf rawUrl : rawUrls) {
                    if (rawUrl != null) {
                        int type = rawUrl.zza();
                        String[] lines = rawUrl.zzb();
                        // Each entry keeps the int from zza() and the String array from zzb() as
                        // returned.
                        urls.add(new ValnoTix.TreeJumpedRectangular_2.TreeJumpedRectangular_3(type, lines));
                    }
                }
            }

            return new ValnoTix.TreeJumpedRectangular_2.JsDoubleAbsolute_2(
                    emailInfo,
                    lockCode,
                    language,
                    phones,
                    addresses,
                    organization,
                    urls);
        }
        return null;
    }

    @Override
    @Nullable
    public final ValnoTix.TreeJumpedRectangular_2.HooksRotorsCentimeter_2 HooksRotorsCentimeter() {
        zzpq info = barcode.zzk();
        if (info != null) {
            // Arguments are zzc, zzb, zza, in that order.
            return new ValnoTix.TreeJumpedRectangular_2.HooksRotorsCentimeter_2(info.zzc(), info.zzb(),
                    info.zza());
        }
        return null;
    }

    @Override
    @Nullable
    public final ValnoTix.TreeJumpedRectangular_2.ModesFailureAssociated_2 PairLinkingKilobytes() {
        zzpl info = barcode.zzg();
        if (info != null) {
            return new ValnoTix.TreeJumpedRectangular_2.ModesFailureAssociated_2(info.zza(), info.zzb());
        }
        return null;
    }


    @Override
    @Nullable
    public final ValnoTix.TreeJumpedRectangular_2.AnonRebuildCurrently_2 NodeSensorTransformed() {
        zzpj info = barcode.zze();
        if (info != null) {
            // Fourteen values are passed by position; their order here, not the getter letters,
            // decides which constructor parameter each fills.
            return new ValnoTix.TreeJumpedRectangular_2.AnonRebuildCurrently_2(
                    info.zzf(),
                    info.zzh(),
                    info.zzn(),
                    info.zzl(),
                    info.zzi(),
                    info.zzc(),
                    info.zza(),
                    info.zzb(),
                    info.zzd(),
                    info.zzm(),
                    info.zzj(),
                    info.zzg(),
                    info.zze(),
                    info.zzk());
        }
        return null;
    }

    @Override
    @Nullable
    public final ValnoTix.TreeJumpedRectangular_2.PairLinkingKilobytes_2 BloodCountryCervical() {
        zzpp info = barcode.zzj();
        if (info != null) {
            return new ValnoTix.TreeJumpedRectangular_2.PairLinkingKilobytes_2(info.zza(), info.zzb());
        }
        return null;
    }

    @Override
    @Nullable
    public final Rect JsDoubleAbsolute() {
        int minX;
        int minY;
        int maxX;
        int maxY;
        // Takes the smallest and largest x and y over all corner points: corners (10,20), (50,15),
        // (55,60) and (12,65) give Rect(10, 15, 55, 65).
        Point[] cornerPoints = barcode.zzo();
        if (cornerPoints == null) {
            return null;
        }
        // Bounding box of all corner points
        minX = Integer.MAX_VALUE;
        minY = Integer.MAX_VALUE;
        maxX = Integer.MIN_VALUE;
        maxY = Integer.MIN_VALUE;
        // An empty array skips the loop and yields Rect(Integer.MAX_VALUE, Integer.MAX_VALUE,
        // Integer.MIN_VALUE, Integer.MIN_VALUE).
        for (Point p : cornerPoints) {
            minX = Math.min(minX, p.x);
            maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }


    @Override
    @Nullable
    public final Point[] DidPassiveAcceptable() {
        // Returns the same array that JsDoubleAbsolute derives its bounds from, without wrapping.
        return barcode.zzo();
    }

    @Override
    @Nullable
    public final ValnoTix.TreeJumpedRectangular_2.NodeSensorTransformed_2 TreeJumpedRectangular() {
        zzph info = barcode.zzc();
        if (info != null) {
            // Five strings are followed by two converted records, built from zzb() and then zza().
            return new ValnoTix.TreeJumpedRectangular_2.NodeSensorTransformed_2(
                    info.zzg(),
                    info.zzc(),
                    info.zzd(),
                    info.zze(),
                    info.zzf(),
                    convertRecord(info.zzb()),
                    convertRecord(info.zza()));
        }
        return null;
    }

    @Override
    public final int getFormat() {
        return barcode.zza();
    }

    @Override
    @Nullable
    public final String EastCommonInfinity() {
        return barcode.zzl();
    }

    @Override
    @Nullable
    public final ValnoTix.TreeJumpedRectangular_2.IxbeVia_2 getEmail() {
        zzpk info = barcode.zzf();
        if (info != null) {
            return new ValnoTix.TreeJumpedRectangular_2.IxbeVia_2(
                    info.zza(), info.zzb(), info.zzd(), info.zzc());
        }
        return null;
    }

    @Override
    public final int IxbeVia() {
        return barcode.zzb();
    }

    /**
     * Used for both records in TreeJumpedRectangular; null maps to null, otherwise eight values
     * are copied in the order zzf, zzd, zza, zzb, zzc, zze, zzh, zzg.
     */
    @Nullable
    private static ValnoTix.TreeJumpedRectangular_2.StopTestingIterations_2 convertRecord(@Nullable zzpg day) {
        if (day == null) {
            return null;
        }
        return new ValnoTix.TreeJumpedRectangular_2.StopTestingIterations_2(
                day.zzf(),
                day.zzd(),
                day.zza(),
                day.zzb(),
                day.zzc(),
                day.zze(),
                day.zzh(),
                day.zzg());
    }
}
