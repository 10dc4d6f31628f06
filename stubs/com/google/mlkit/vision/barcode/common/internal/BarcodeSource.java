// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.internal.BarcodeSource (ML Kit is not on
// Maven Central): the detected-barcode data that Barcode wraps. Only the members Barcode reads.
package com.google.mlkit.vision.barcode.common.internal;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.mlkit.vision.barcode.common.Barcode;

public interface BarcodeSource {
  @Nullable Rect getBoundingBox();

  @Nullable Point[] getCornerPoints();

  int getFormat();

  int getValueType();

  @Nullable String getRawValue();

  @Nullable String getDisplayValue();

  @Nullable byte[] getRawBytes();

  @Nullable Barcode.Email getEmail();

  @Nullable Barcode.Phone getPhone();

  @Nullable Barcode.PhoneNumber getPhoneNumber();

  @Nullable Barcode.Sms getSms();

  @Nullable Barcode.UrlBookmark getUrl();

  @Nullable Barcode.GeoPoint getGeoPoint();

  @Nullable Barcode.CalendarEvent getCalendarEvent();

  @Nullable Barcode.ContactInfo getContactInfo();

  @Nullable Barcode.DriverLicense getDriverLicense();
}
