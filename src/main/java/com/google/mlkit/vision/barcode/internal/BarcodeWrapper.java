/*
 * Adapts a zzpr result to the BarcodeSource interface. Each getter reads one zzpr accessor and
 * returns it directly or copies its fields into the matching Barcode value class. An absent nested
 * object becomes null rather than an empty value. getBoundingBox computes the axis-aligned
 * rectangle enclosing the corner points, and getCornerPoints returns those same points.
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
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BarcodeWrapper implements BarcodeSource {
  private final zzpr barcode;

  /**
   * Converts a zzpg into a CalendarDateTime, returning null for a null input so callers can pass
   * optional start and end times straight through.
   */
  @Nullable
  private static Barcode.CalendarDateTime toPosition(@Nullable zzpg dateTime) {
    return dateTime == null ? null : new Barcode.CalendarDateTime(dateTime.zzf(), dateTime.zzd(), dateTime.zza(), dateTime.zzb(), dateTime.zzc(), dateTime.zze(), dateTime.zzh(), dateTime.zzg());
  }

  public BarcodeWrapper(zzpr barcode) {
    this.barcode = barcode;
  }

  @Override
  public final int getValueType() {
    return barcode.zzb();
  }

  @Override
  @Nullable
  public final String BloodCountryCervical() {
    return barcode.zzl();
  }

  @Override
  @Nullable
  public final Barcode.GeoPoint getGeoPoint() {
    zzpl geoPoint = barcode.zzg();
    if (geoPoint != null) {
      return new Barcode.GeoPoint(geoPoint.zza(), geoPoint.zzb());
    }
    return null;
  }

  @Override
  @Nullable
  public final Barcode.Phone getPhone() {
    zzpn phone = barcode.zzh();
    if (phone != null) {
      return new Barcode.Phone(phone.zzb(), phone.zza());
    }
    return null;
  }

  @Override
  @Nullable
  public final Barcode.Sms getSms() {
    zzpo sms = barcode.zzi();
    if (sms != null) {
      return new Barcode.Sms(sms.zza(), sms.zzb());
    }
    return null;
  }

  @Override
  @Nullable
  public final String JsDoubleAbsolute() {
    return barcode.zzm();
  }

  @Override
  @Nullable
  public final Barcode.ContactInfo getContactInfo() {
    // The name stays null when no person name is present, but the ContactInfo is still built from
    // the other fields.
    Barcode.PersonName name = null;
    zzpi contactInfo = barcode.zzd();
    if (contactInfo != null) {
      zzpm personName = contactInfo.zza();
      if (personName != null) {
        name = new Barcode.PersonName(personName.zzb(), personName.zzf(), personName.zze(), personName.zza(), personName.zzd(), personName.zzc(), personName.zzg());
      }
      String organization = contactInfo.zzb();
      String title = contactInfo.zzc();
      zzpn[] phoneArray = contactInfo.zzf();
      List<Barcode.Phone> phones = new ArrayList<>();
      // A null array yields an empty list and null entries are skipped, so the phone, email and
      // address lists hold no nulls from these arrays.
      if (phoneArray != null) {
        for (zzpn phone : phoneArray) {
          if (phone != null) {
            phones.add(new Barcode.Phone(phone.zzb(), phone.zza()));
          }
        }
      }
      zzpk[] emailArray = contactInfo.zze();
      List<Barcode.Email> emails = new ArrayList<>();
      if (emailArray != null) {
        for (zzpk email : emailArray) {
          if (email != null) {
            emails.add(new Barcode.Email(email.zza(), email.zzb(), email.zzd(), email.zzc()));
          }
        }
      }
      // With URLs present the list is a fixed-size Arrays.asList view over the array; without them
      // it is an empty ArrayList.
      List urls = contactInfo.zzg() != null ? Arrays.asList((String[]) Preconditions.checkNotNull(contactInfo.zzg())) : new ArrayList();
      zzpf[] addressArray = contactInfo.zzd();
      List<Barcode.Address> addresses = new ArrayList<>();
      if (addressArray != null) {
        for (zzpf address : addressArray) {
          if (address != null) {
            addresses.add(new Barcode.Address(address.zza(), address.zzb()));
          }
        }
      }
      return new Barcode.ContactInfo(name, organization, title, phones, emails, urls, addresses);
    }
    return null;
  }

  @Override
  @Nullable
  public final Rect getBoundingBox() {
    // Without corner points there is no box, so null is returned.
    Point[] points = barcode.zzo();
    if (points == null) {
      return null;
    }
    // Starting from the opposite extremes means the first point sets every bound; points (10,20),
    // (50,5) and (30,40) give Rect(10, 5, 50, 40).
    int minX = Integer.MAX_VALUE;
    int minY = Integer.MAX_VALUE;
    int maxX = Integer.MIN_VALUE;
    int maxY = Integer.MIN_VALUE;
    for (Point point : points) {
      minX = Math.min(minX, point.x);
      maxX = Math.max(maxX, point.x);
      minY = Math.min(minY, point.y);
      maxY = Math.max(maxY, point.y);
    }
    // Right and bottom are the maximum coordinates themselves, so the extreme corner points lie on
    // the rectangle's edges.
    return new Rect(minX, minY, maxX, maxY);
  }

  @Override
  @Nullable
  public final Point[] getCornerPoints() {
    // Returns the array from zzo without copying it here.
    return barcode.zzo();
  }

  @Override
  @Nullable
  public final Barcode.WiFi getWifi() {
    zzpq wifi = barcode.zzk();
    if (wifi != null) {
      return new Barcode.WiFi(wifi.zzc(), wifi.zzb(), wifi.zza());
    }
    return null;
  }

  @Override
  @Nullable
  public final Barcode.DriverLicense getDriverLicense() {
    zzpj license = barcode.zze();
    if (license != null) {
      return new Barcode.DriverLicense(license.zzf(), license.zzh(), license.zzn(), license.zzl(), license.zzi(), license.zzc(), license.zza(), license.zzb(), license.zzd(), license.zzm(), license.zzj(), license.zzg(), license.zze(), license.zzk());
    }
    return null;
  }

  @Override
  @Nullable
  public final Barcode.CalendarEvent getCalendarEvent() {
    zzph calendarEvent = barcode.zzc();
    if (calendarEvent != null) {
      // Start and end each go through toPosition, so either may be null on its own.
      return new Barcode.CalendarEvent(calendarEvent.zzg(), calendarEvent.zzc(), calendarEvent.zzd(), calendarEvent.zze(), calendarEvent.zzf(), toPosition(calendarEvent.zzb()), toPosition(calendarEvent.zza()));
    }
    return null;
  }

  @Override
  @Nullable
  public final byte[] getRawBytes() {
    return barcode.zzn();
  }

  @Override
  @Nullable
  public final Barcode.Email getEmail() {
    zzpk email = barcode.zzf();
    if (email == null) {
      return null;
    }
    // Fields are passed in the same order as for the emails inside getContactInfo.
    return new Barcode.Email(email.zza(), email.zzb(), email.zzd(), email.zzc());
  }

  @Override
  public final int getFormat() {
    // The format comes from zza, while getValueType reads zzb.
    return barcode.zza();
  }

  @Override
  @Nullable
  public final Barcode.UrlBookmark getUrl() {
    zzpp url = barcode.zzj();
    if (url != null) {
      return new Barcode.UrlBookmark(url.zza(), url.zzb());
    }
    return null;
  }
}
