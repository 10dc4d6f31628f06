// Part of the ML Kit stand-in (ML Kit is not on Maven Central): one barcode that ZXing decoded, seen
// as ML Kit's BarcodeSource. The value type and structured data come from ZXing's own result parser.
package com.google.mlkit.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

final class ZxingBarcodeSource implements BarcodeSource {
  /** ZXing's format for each ML Kit format bit: index i stands for bit 1 << i. */
  static final BarcodeFormat[] FORMATS = {
      BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
      BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
      BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
      BarcodeFormat.AZTEC};

  private final Result result;
  private final ParsedResult parsed;
  private final Point[] cornerPoints;
  private final Rect boundingBox;

  ZxingBarcodeSource(Result result) {
    this.result = result;
    this.parsed = ResultParser.parseResult(result);
    // ZXing's result points are not the code's corners: a QR code gives its finder-pattern centres
    // and a 1D code two points on its scan line, so the corners and box here lie inside the code,
    // where ML Kit reports the four outer corners.
    ResultPoint[] points = result.getResultPoints();
    if (points == null || points.length == 0) {
      cornerPoints = null;
      boundingBox = null;
    } else {
      cornerPoints = new Point[points.length];
      Rect box = null;
      for (int i = 0; i < points.length; i++) {
        int x = Math.round(points[i].getX());
        int y = Math.round(points[i].getY());
        cornerPoints[i] = new Point(x, y);
        if (box == null) {
          box = new Rect(x, y, x, y);
        } else {
          box.union(x, y);
        }
      }
      boundingBox = box;
    }
  }

  /** The ZXing formats of an ML Kit format mask (0: every format ML Kit knows). */
  static Collection<BarcodeFormat> zxingFormats(int mask) {
    EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
    for (int i = 0; i < FORMATS.length; i++) {
      if (mask == Barcode.FORMAT_ALL_FORMATS || (mask & (1 << i)) != 0) {
        formats.add(FORMATS[i]);
      }
    }
    return formats;
  }

  @Override
  public Rect getBoundingBox() {
    return boundingBox == null ? null : new Rect(boundingBox);
  }

  @Override
  public Point[] getCornerPoints() {
    if (cornerPoints == null) {
      return null;
    }
    Point[] copy = new Point[cornerPoints.length];
    for (int i = 0; i < copy.length; i++) {
      copy[i] = new Point(cornerPoints[i]);
    }
    return copy;
  }

  @Override
  public int getFormat() {
    for (int i = 0; i < FORMATS.length; i++) {
      if (FORMATS[i] == result.getBarcodeFormat()) {
        return 1 << i;
      }
    }
    return Barcode.FORMAT_UNKNOWN;
  }

  @Override
  public int getValueType() {
    switch (parsed.getType()) {
      case ADDRESSBOOK: return 1;    // TYPE_CONTACT_INFO
      case EMAIL_ADDRESS: return 2;  // TYPE_EMAIL
      case ISBN: return 3;           // TYPE_ISBN
      case TEL: return 4;            // TYPE_PHONE
      case PRODUCT: return 5;        // TYPE_PRODUCT
      case SMS: return 6;            // TYPE_SMS
      case URI: return 8;            // TYPE_URL
      case WIFI: return 9;           // TYPE_WIFI
      case GEO: return 10;           // TYPE_GEO
      case CALENDAR: return 11;      // TYPE_CALENDAR_EVENT
      default: return 7;             // TYPE_TEXT
    }
  }

  @Override
  public String getRawValue() {
    return result.getText();
  }

  @Override
  public String getDisplayValue() {
    return parsed.getDisplayResult();
  }

  /** The data bytes: QR byte segments when there are any, else the text in UTF-8. */
  @Override
  @SuppressWarnings("unchecked")
  public byte[] getRawBytes() {
    Object segments = result.getResultMetadata() == null ? null
        : result.getResultMetadata().get(ResultMetadataType.BYTE_SEGMENTS);
    if (segments instanceof List) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      for (byte[] segment : (List<byte[]>) segments) {
        out.write(segment, 0, segment.length);
      }
      return out.toByteArray();
    }
    return result.getText() == null ? null : result.getText().getBytes(StandardCharsets.UTF_8);
  }

  @Override
  public Barcode.Email getEmail() {
    if (!(parsed instanceof EmailAddressParsedResult)) {
      return null;
    }
    EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
    return new Barcode.Email(Barcode.Email.TYPE_0, first(email.getTos()), email.getSubject(),
        email.getBody());
  }

  @Override
  public Barcode.Phone getPhone() {
    if (!(parsed instanceof TelParsedResult)) {
      return null;
    }
    TelParsedResult tel = (TelParsedResult) parsed;
    return new Barcode.Phone(tel.getNumber(), tel.getTitle(), 0);
  }

  @Override
  public Barcode.PhoneNumber getPhoneNumber() {
    if (!(parsed instanceof TelParsedResult)) {
      return null;
    }
    return new Barcode.PhoneNumber(((TelParsedResult) parsed).getNumber(),
        Barcode.PhoneNumber.TYPE_0);
  }

  @Override
  public Barcode.Sms getSms() {
    if (!(parsed instanceof SMSParsedResult)) {
      return null;
    }
    SMSParsedResult sms = (SMSParsedResult) parsed;
    return new Barcode.Sms(first(sms.getNumbers()), sms.getBody());
  }

  @Override
  public Barcode.UrlBookmark getUrl() {
    if (!(parsed instanceof URIParsedResult)) {
      return null;
    }
    URIParsedResult uri = (URIParsedResult) parsed;
    return new Barcode.UrlBookmark(uri.getTitle(), uri.getURI());
  }

  @Override
  public Barcode.GeoPoint getGeoPoint() {
    if (!(parsed instanceof GeoParsedResult)) {
      return null;
    }
    GeoParsedResult geo = (GeoParsedResult) parsed;
    return new Barcode.GeoPoint(geo.getLatitude(), geo.getLongitude());
  }

  @Override
  public Barcode.CalendarEvent getCalendarEvent() {
    if (!(parsed instanceof CalendarParsedResult)) {
      return null;
    }
    CalendarParsedResult event = (CalendarParsedResult) parsed;
    return new Barcode.CalendarEvent(event.getSummary(), event.getDescription(),
        event.getLocation(), event.getOrganizer(), null, dateTime(event.getStartTimestamp()),
        dateTime(event.getEndTimestamp()));
  }

  @Override
  public Barcode.ContactInfo getContactInfo() {
    if (!(parsed instanceof AddressBookParsedResult)) {
      return null;
    }
    AddressBookParsedResult card = (AddressBookParsedResult) parsed;
    // Only ZXing's pronunciation and first formatted name are filled; the other name parts stay
    // null, where ML Kit fills them from the card's N field.
    Barcode.PersonName name = new Barcode.PersonName(null, null, null, null, null,
        card.getPronunciation(), first(card.getNames()));
    List<Barcode.PhoneNumber> phones = new ArrayList<>();
    String[] numbers = card.getPhoneNumbers();
    for (int i = 0; numbers != null && i < numbers.length; i++) {
      phones.add(new Barcode.PhoneNumber(numbers[i], phoneType(at(card.getPhoneTypes(), i))));
    }
    List<Barcode.Email> emails = new ArrayList<>();
    String[] addresses = card.getEmails();
    for (int i = 0; addresses != null && i < addresses.length; i++) {
      emails.add(new Barcode.Email(placeType(at(card.getEmailTypes(), i)), addresses[i], null,
          null));
    }
    List<String> urls = new ArrayList<>();
    if (card.getURLs() != null) {
      for (String url : card.getURLs()) {
        urls.add(url);
      }
    }
    List<Barcode.Address> places = new ArrayList<>();
    String[] lines = card.getAddresses();
    for (int i = 0; lines != null && i < lines.length; i++) {
      places.add(new Barcode.Address(placeType(at(card.getAddressTypes(), i)),
          lines[i].split("\n")));
    }
    return new Barcode.ContactInfo(name, card.getOrg(), card.getTitle(), phones, emails, urls,
        places);
  }

  /** ZXing reads no driver licence fields. */
  @Override
  public Barcode.DriverLicense getDriverLicense() {
    // So a licence barcode comes back as plain text here, where ML Kit reads the AAMVA fields of
    // PDF417 licences.
    return null;
  }

  private static Barcode.CalendarDateTime dateTime(long millis) {
    if (millis < 0) {
      return null;
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(millis);
    // ZXing's instant is turned back into fields in the device's time zone, and the last two
    // arguments are always false and null; ML Kit keeps the date and time as written in the code
    // and marks UTC times.
    return new Barcode.CalendarDateTime(calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
        calendar.get(Calendar.SECOND), false, null);
  }

  /** vCard TEL types: 1 work, 2 home, 3 fax, 4 mobile, else 0. */
  private static int phoneType(String type) {
    if (type == null) {
      return Barcode.PhoneNumber.TYPE_0;
    }
    String t = type.toUpperCase();
    if (t.contains("FAX")) return Barcode.PhoneNumber.TYPE_3;
    if (t.contains("CELL") || t.contains("MOBILE")) return Barcode.PhoneNumber.TYPE_4;
    if (t.contains("WORK")) return Barcode.PhoneNumber.TYPE_1;
    if (t.contains("HOME")) return Barcode.PhoneNumber.TYPE_2;
    return Barcode.PhoneNumber.TYPE_0;
  }

  /** vCard EMAIL/ADR types: 1 work, 2 home, else 0. */
  private static int placeType(String type) {
    if (type == null) {
      return 0;
    }
    String t = type.toUpperCase();
    return t.contains("WORK") ? 1 : t.contains("HOME") ? 2 : 0;
  }

  private static String first(String[] values) {
    return values == null || values.length == 0 ? null : values[0];
  }

  private static String at(String[] values, int i) {
    return values == null || i >= values.length ? null : values[i];
  }
}
