/*
 * Wraps one delegate object and serves its detected values through getters that mostly forward
 * each call straight to it. Only the bounding box and corner points are read from the delegate up
 * front, in the constructor. When a matrix is given, each non-null one is passed with it to a
 * helper before being stored. The nested static classes hold structured content such as WiFi, SMS,
 * contact, email, phone, address, name and calendar data. Each keeps its constructor arguments in
 * final fields and returns them unchanged. The only defensive copy is in getRawBytes, and the only
 * value check is the range check in getFormat.
 */
package ValnoTix;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/** Holder for a detected code, exposing its values, position and structured content. */
public class ImageHolder {

  //region Constants

  public static final int VALUE_2048 = 2048;
  /**
   * VALUE_2_A and VALUE_2_B hold the same number, as do the _A/_B pairs for 8, 4, 1 and 0, so a
   * comparison against either constant of a pair matches the same ints and cannot tell which one
   * was meant.
   */
  public static final int VALUE_2_A = 2;

  public static final int VALUE_11 = 11;

  public static final int VALUE_10 = 10;

  public static final int VALUE_12 = 12;

  public static final int VALUE_8_A = 8;

  public static final int VALUE_64 = 64;

  public static final int VALUE_5 = 5;

  public static final int VALUE_3 = 3;

  public static final int VALUE_512 = 512;

  public static final int VALUE_1024 = 1024;

  public static final int VALUE_9 = 9;

  public static final int VALUE_4_A = 4;

  public static final int VALUE_256 = 256;

  public static final int VALUE_1_A = 1;

  public static final int VALUE_6 = 6;

  public static final int VALUE_0_A = 0;

  public static final int VALUE_32 = 32;

  public static final int VALUE_128 = 128;

  /**
   * getFormat returns this value in place of a format code it rejects, so callers must be ready
   * for -1 from that getter.
   */
  public static final int VALUE_MINUS_1 = -1;

  /**
   * getFormat uses this as an inclusive upper bound: exactly 4096 is still returned as is, and
   * only larger values are replaced by -1.
   */
  public static final int VALUE_4096 = 4096;

  public static final int VALUE_7 = 7;

  public static final int VALUE_16 = 16;

  public static final int VALUE_2_B = 2;

  public static final int VALUE_8_B = 8;

  public static final int VALUE_4_B = 4;

  public static final int VALUE_1_B = 1;

  public static final int VALUE_0_B = 0;

  //endregion

  private final LikeReturnsTriangle.TreeJumpedRectangular_2 delegate;
  /**
   * Set once in the constructor and never fetched from the delegate again. getBoundingBox hands
   * out this same object, so a caller that changes the returned Rect changes what every later
   * caller sees.
   */
  @Nullable private final Rect boundingBox;
  /**
   * Like boundingBox, this is fixed at construction and returned by reference without copying, so
   * writes into the returned array persist in this holder.
   */
  @Nullable private final Point[] cornerPoints;

  /** Returns the email details, or {@code null} if there are none. */
  @Nullable
  public Email getEmail() {
    // This and the other content getters call the delegate on every invocation with no caching
    // here, so each result reflects what the delegate returns at call time.
    return delegate.getEmail();
  }

  /** Returns the calendar event details, or {@code null} if there are none. */
  @Nullable
  public CalendarEvent getCalendarEvent() {
    return delegate.TreeJumpedRectangular();
  }

  /** Returns the display value, or {@code null} if there is none. */
  @Nullable
  public String getDisplayValue() {
    return delegate.AnonRebuildCurrently();
  }

  /** Returns the contact info details, or {@code null} if there are none. */
  @Nullable
  public ContactInfo getContactInfo() {
    return delegate.WeakProtectVertically();
  }

  /** Returns the value type. */
  @FormatType
  public int getFormatType() {
    // Unlike getFormat, this value passes through with no range check or substitution.
    return delegate.IxbeVia();
  }

  /** Returns the WiFi entry details, or {@code null} if there are none. */
  @Nullable
  public WiFi getEntry() {
    return delegate.HooksRotorsCentimeter();
  }

  /** Returns the format, or {@link #VALUE_MINUS_1} if it is 0 or above 4096. */
  @FormatCode
  public int getFormat() {
    // The delegate's raw code is read afresh on each call and then filtered below.
    int format = delegate.getFormat();
    // Only two cases are rejected: 0 and anything above 4096. For example 0 gives -1, 4097 gives
    // -1, and 4096 gives 4096. A negative code such as -5 is returned unchanged because neither
    // test matches it.
    return format > VALUE_4096 || format == 0 ? VALUE_MINUS_1 : format;
  }

  /** Returns the SMS details, or {@code null} if there are none. */
  @Nullable
  public Sms getSms() {
    return delegate.BloodCountryCervical();
  }

  /** Returns the person name details, or {@code null} if there are none. */
  @Nullable
  public PersonName getPersonName() {
    return delegate.NodeSensorTransformed();
  }

  /** Returns the geographic point, or {@code null} if there is none. */
  @Nullable
  public GeoPoint getGeoPoint() {
    return delegate.PairLinkingKilobytes();
  }

  /** Returns the raw value, or {@code null} if there is none. */
  @Nullable
  public String getRawValue() {
    return delegate.EastCommonInfinity();
  }

  /** Returns a copy of the raw bytes, or {@code null} if there are none. */
  @Nullable
  public byte[] getRawBytes() {
    byte[] bs = delegate.NowLegacyContained();
    // A non-null array is copied with its full length, so writes into the returned array do not
    // reach the array the delegate returned. An empty array yields a new empty array, and null
    // stays null.
    return bs != null ? Arrays.copyOf(bs, bs.length) : null;
  }

  /** Returns the URL bookmark details, or {@code null} if there are none. */
  @Nullable
  public UrlBookmark getUrlBookmark() {
    return delegate.ModesFailureAssociated();
  }

  /** Returns the phone details, or {@code null} if there are none. */
  @Nullable
  public Phone getPhone() {
    return delegate.StopTestingIterations();
  }

  /** Returns the corner points, transformed by the matrix if one was given, or {@code null}. */
  @Nullable
  public Point[] getCornerPoints() {
    // Returns the stored array itself rather than a copy, unlike getRawBytes.
    return cornerPoints;
  }

  /** Returns the bounding box, transformed by the matrix if one was given, or {@code null}. */
  @Nullable
  public Rect getBoundingBox() {
    return boundingBox;
  }

  /**
   * Passes a null matrix, so the bounding box and corner points are stored exactly as the delegate
   * reports them.
   */
  @KeepForSdk
  public ImageHolder(@NonNull LikeReturnsTriangle.TreeJumpedRectangular_2 delegate) {
    this(delegate, null);
  }

  /**
   * @param delegate - delegate object holding all the detected information
   * @param matrix - optional matrix applied to the bounding box and corner points
   */
  @KeepForSdk
  public ImageHolder(
      @NonNull LikeReturnsTriangle.TreeJumpedRectangular_2 delegate,
      @Nullable Matrix matrix) {
    // Preconditions.checkNotNull throws a NullPointerException for a null delegate before any
    // geometry is read, so no half-built holder escapes.
    this.delegate = Preconditions.checkNotNull(delegate);
    // The rectangle is read from the delegate only this once; getBoundingBox never asks the
    // delegate again.
    Rect rect = delegate.JsDoubleAbsolute();
    // Both values must be non-null for the helper to run. A null rect is stored as null, and a
    // missing matrix leaves the rect untouched.
    if (rect != null && matrix != null) {
      // Any return value of this call is ignored, so boundingBox below still refers to the same
      // Rect object that the delegate returned.
      com.google.mlkit.vision.common.internal.EastCommonInfinity_2.AnonRebuildCurrently(rect, matrix);
    }
    this.boundingBox = rect;
    // The corner points follow the same rule as the rectangle: read once, passed to the helper
    // only when both array and matrix are non-null, then stored as the same array.
    Point[] points = delegate.DidPassiveAcceptable();
    if (points != null && matrix != null) {
      com.google.mlkit.vision.common.internal.EastCommonInfinity_2.StopTestingIterations(points, matrix);
    }
    this.cornerPoints = points;
  }

  /** Holder class for WiFi entry data. */
  public static class WiFi {
    /**
     * These are the values the EntryType annotation describes. The constructor does not check type
     * against them, so any int is stored and returned.
     */
    public static final int TYPE_3 = 3;
    public static final int TYPE_2 = 2;
    public static final int TYPE_1 = 1;

    /**
     * CLASS retention keeps the annotation in the class file but does not make it visible through
     * reflection at runtime, so it serves only static checks.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface EntryType {}

    /**
     * Both strings are stored exactly as passed, including null.
     */
    @Nullable private final String first;
    @Nullable private final String second;

    private final int type;

    @KeepForSdk
    public WiFi(
        @Nullable String first,
        @Nullable String second,
        int type) {
      this.first = first;
      this.second = second;
      this.type = type;
    }

    @Nullable
    public String getSecond() {
      return second;
    }

    @Nullable
    public String getFirst() {
      return first;
    }

    @EntryType
    public int getType() {
      return type;
    }
  }

  /** Holder class for SMS data. */
  public static class Sms {
    @Nullable private final String phoneNumber;

    @Nullable private final String message;

    /**
     * Both arguments are kept as given, with no validation or trimming of the number or message.
     */
    @KeepForSdk
    public Sms(@Nullable String phoneNumber, @Nullable String message) {
      this.phoneNumber = phoneNumber;
      this.message = message;
    }

    @Nullable
    public String getMessage() {
      return message;
    }

    @Nullable
    public String getPhoneNumber() {
      return phoneNumber;
    }
  }

  /** Holder class for URL bookmark data. */
  public static class UrlBookmark {
    @Nullable private final String title;

    @Nullable private final String url;

    /**
     * Title and URL are stored as passed; the URL text is not parsed or checked.
     */
    @KeepForSdk
    public UrlBookmark(@Nullable String title, @Nullable String url) {
      this.title = title;
      this.url = url;
    }

    @Nullable
    public String getUrl() {
      return url;
    }

    @Nullable
    public String getTitle() {
      return title;
    }
  }

  /** Holder class for geographic coordinates. */
  public static class GeoPoint {
    private final double latitude;

    private final double longitude;

    /**
     * Latitude and longitude are stored without any range check, so out-of-range doubles or NaN
     * come back unchanged.
     */
    @KeepForSdk
    public GeoPoint(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public double getLongitude() {
      return longitude;
    }

    public double getLatitude() {
      return latitude;
    }
  }

  /** Holder class for contact info. */
  public static class ContactInfo {
    @Nullable private final Name name;

    @Nullable private final String organization;

    @Nullable private final String title;

    /**
     * The list fields use raw List types, while the constructor takes typed lists and the getters
     * return typed lists. The conversion on return is unchecked, and the element types rest on
     * what the constructor received.
     */
    private final List phones;

    private final List emails;

    private final List urls;

    private final List addresses;

    /**
     * Each list is stored by reference, not copied. Elements added to or removed from a passed
     * list after construction therefore show up in later getter results, and callers of the
     * getters share that same list.
     */
    @KeepForSdk
    public ContactInfo(
        @Nullable Name name,
        @Nullable String organization,
        @Nullable String title,
        @NonNull List<Phone> phones,
        @NonNull List<Email> emails,
        @NonNull List<String> urls,
        @NonNull List<Address> addresses) {
      this.name = name;
      this.organization = organization;
      this.title = title;
      this.phones = phones;
      this.emails = emails;
      this.urls = urls;
      this.addresses = addresses;
    }

    @NonNull
    public List<String> getUrls() {
      // Returns the stored list object itself, as do getEmails, getPhones and getAddresses.
      return urls;
    }

    @NonNull
    public List<Email> getEmails() {
      return emails;
    }

    @Nullable
    public Name getName() {
      return name;
    }

    @Nullable
    public String getTitle() {
      return title;
    }

    @NonNull
    public List<Phone> getPhones() {
      return phones;
    }

    @Nullable
    public String getOrganization() {
      return organization;
    }

    @NonNull
    public List<Address> getAddresses() {
      return addresses;
    }
  }

  /** Holder class for email details. */
  public static class Email {
    /**
     * EmailType describes these codes, but the constructor accepts and stores any int for type.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    @Retention(RetentionPolicy.CLASS)
    public @interface EmailType {}

    private final int type;

    @Nullable private final String address;

    @Nullable private final String body;

    @Nullable private final String subject;

    /**
     * All four values are kept as given; address, body and subject may each be null independently.
     */
    @KeepForSdk
    public Email(
        int type,
        @Nullable String address,
        @Nullable String body,
        @Nullable String subject) {
      this.type = type;
      this.address = address;
      this.body = body;
      this.subject = subject;
    }

    @Nullable
    public String getSubject() {
      return subject;
    }

    @Nullable
    public String getBody() {
      return body;
    }

    @EmailType
    public int getType() {
      return type;
    }

    @Nullable
    public String getAddress() {
      return address;
    }
  }

  /** Holder class for a phone number. */
  public static class Phone {
    /**
     * PhoneType describes these five codes. Values outside them are still stored and returned
     * unchanged by getType.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    @Retention(RetentionPolicy.CLASS)
    public @interface PhoneType {}

    @Nullable private final String number;

    private final int type;

    /**
     * The number string is stored as passed, with no normalization of its digits or format.
     */
    @KeepForSdk
    public Phone(@Nullable String number, int type) {
      this.number = number;
      this.type = type;
    }

    @PhoneType
    public int getType() {
      return type;
    }

    @Nullable
    public String getNumber() {
      return number;
    }
  }

  /** Holder class for the name of a contact info owner. */
  public static class Name {
    /**
     * Each name part is optional on its own. formattedName is stored separately and is not built
     * from the other parts here.
     */
    @Nullable private final String firstName;

    @Nullable private final String middleName;

    @Nullable private final String lastName;

    @Nullable private final String prefix;

    @Nullable private final String suffix;

    @Nullable private final String formattedName;

    @Nullable private final String nickname;

    @KeepForSdk
    public Name(
        @Nullable String firstName,
        @Nullable String middleName,
        @Nullable String lastName,
        @Nullable String prefix,
        @Nullable String suffix,
        @Nullable String formattedName,
        @Nullable String nickname) {
      this.firstName = firstName;
      this.middleName = middleName;
      this.lastName = lastName;
      this.prefix = prefix;
      this.suffix = suffix;
      this.formattedName = formattedName;
      this.nickname = nickname;
    }

    @Nullable
    public String getNickname() {
      return nickname;
    }

    @Nullable
    public String getFirstName() {
      return firstName;
    }

    @Nullable
    public String getFormattedName() {
      return formattedName;
    }

    @Nullable
    public String getMiddleName() {
      return middleName;
    }

    @Nullable
    public String getLastName() {
      return lastName;
    }

    @Nullable
    public String getSuffix() {
      return suffix;
    }

    @Nullable
    public String getPrefix() {
      return prefix;
    }
  }

  /** Holder class for an address. */
  public static class Address {
    /**
     * AddressType describes these codes. As with the other type fields in this file, the stored
     * int is not checked against them.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    @Retention(RetentionPolicy.CLASS)
    public @interface AddressType {}

    private final int type;

    /** The address lines, one element per line. */
    private final String[] addressLines;

    @KeepForSdk
    public Address(int type, @NonNull String[] addressLines) {
      this.type = type;
      this.addressLines = addressLines;
    }

    @AddressType
    public int getType() {
      return type;
    }

    @NonNull
    public String[] getAddressLines() {
      return addressLines;
    }
  }

  /** Holder class for a person's name and its pronunciation. */
  public static class PersonName {

    /**
     * Each name field has a pronunciation counterpart below, but the two are stored independently,
     * so one may be set while the other is null.
     */
    @Nullable private final String firstName;

    @Nullable private final String middleName;

    @Nullable private final String lastName;

    @Nullable private final String prefix;

    @Nullable private final String suffix;

    @Nullable private final String formattedName;

    @Nullable private final String pronunciationFirst;

    @Nullable private final String pronunciationMiddle;

    @Nullable private final String pronunciationLast;

    @Nullable private final String pronunciationPrefix;

    @Nullable private final String pronunciationSuffix;

    @Nullable private final String pronunciationFormatted;

    @Nullable private final String nickname;

    @Nullable private final String title;

    /**
     * All fourteen parameters are Strings and are assigned purely by position. Swapping two
     * arguments compiles without error and silently stores a value under the wrong getter.
     */
    @KeepForSdk
    public PersonName(
        @Nullable String firstName,
        @Nullable String middleName,
        @Nullable String lastName,
        @Nullable String prefix,
        @Nullable String suffix,
        @Nullable String formattedName,
        @Nullable String pronunciationFirst,
        @Nullable String pronunciationMiddle,
        @Nullable String pronunciationLast,
        @Nullable String pronunciationPrefix,
        @Nullable String pronunciationSuffix,
        @Nullable String pronunciationFormatted,
        @Nullable String nickname,
        @Nullable String title) {
      this.firstName = firstName;
      this.middleName = middleName;
      this.lastName = lastName;
      this.prefix = prefix;
      this.suffix = suffix;
      this.formattedName = formattedName;
      this.pronunciationFirst = pronunciationFirst;
      this.pronunciationMiddle = pronunciationMiddle;
      this.pronunciationLast = pronunciationLast;
      this.pronunciationPrefix = pronunciationPrefix;
      this.pronunciationSuffix = pronunciationSuffix;
      this.pronunciationFormatted = pronunciationFormatted;
      this.nickname = nickname;
      this.title = title;
    }

    @Nullable
    public String getPronunciationFormatted() {
      return pronunciationFormatted;
    }

    @Nullable
    public String getPronunciationMiddle() {
      return pronunciationMiddle;
    }

    @Nullable
    public String getPrefix() {
      return prefix;
    }

    @Nullable
    public String getFormattedName() {
      return formattedName;
    }

    @Nullable
    public String getMiddleName() {
      return middleName;
    }

    @Nullable
    public String getLastName() {
      return lastName;
    }

    @Nullable
    public String getFirstName() {
      return firstName;
    }

    @Nullable
    public String getSuffix() {
      return suffix;
    }

    @Nullable
    public String getNickname() {
      return nickname;
    }

    @Nullable
    public String getTitle() {
      return title;
    }

    @Nullable
    public String getPronunciationPrefix() {
      return pronunciationPrefix;
    }

    @Nullable
    public String getPronunciationLast() {
      return pronunciationLast;
    }

    @Nullable
    public String getPronunciationFirst() {
      return pronunciationFirst;
    }

    @Nullable
    public String getPronunciationSuffix() {
      return pronunciationSuffix;
    }
  }

  /** Holder class for date and time. */
  public static class CalendarDateTime {

    /**
     * The date and time parts are plain ints stored without validation, so out-of-range values
     * such as month 13 are kept as given.
     */
    private final int year;

    private final int month;

    private final int day;

    private final int hours;

    private final int minutes;

    private final int seconds;

    /**
     * Holds only the flag given to the constructor; no time zone conversion is applied to the
     * other fields.
     */
    private final boolean utc;

    /**
     * Kept alongside the parsed parts, and not derived from or checked against them.
     */
    @Nullable private final String rawValue;

    /**
     * The arguments map one to one onto the fields, in order, with nothing computed.
     */
    @KeepForSdk
    public CalendarDateTime(
        int year,
        int month,
        int day,
        int hours,
        int minutes,
        int seconds,
        boolean utc,
        @Nullable String rawValue) {
      this.year = year;
      this.month = month;
      this.day = day;
      this.hours = hours;
      this.minutes = minutes;
      this.seconds = seconds;
      this.utc = utc;
      this.rawValue = rawValue;
    }

    public int getYear() {
      return year;
    }

    public int getHours() {
      return hours;
    }

    public int getMinutes() {
      return minutes;
    }

    public boolean isUtc() {
      return utc;
    }

    public int getSeconds() {
      return seconds;
    }

    @Nullable
    public String getRawValue() {
      return rawValue;
    }

    public int getMonth() {
      return month;
    }

    public int getDay() {
      return day;
    }
  }

  /** Holder class for calendar event details. */
  public static class CalendarEvent {
    @Nullable private final String summary;

    @Nullable private final String description;

    @Nullable private final String location;

    @Nullable private final String organizer;

    @Nullable private final String status;

    /** Starting date and time of the event. */
    @Nullable private final CalendarDateTime start;

    /** Ending date and time of the event. */
    @Nullable private final CalendarDateTime end;

    /**
     * Start and end may each be null on their own, and nothing here checks that start comes before
     * end.
     */
    @KeepForSdk
    public CalendarEvent(
        @Nullable String summary,
        @Nullable String description,
        @Nullable String location,
        @Nullable String organizer,
        @Nullable String status,
        @Nullable CalendarDateTime start,
        @Nullable CalendarDateTime end) {
      this.summary = summary;
      this.description = description;
      this.location = location;
      this.organizer = organizer;
      this.status = status;
      this.start = start;
      this.end = end;
    }

    @Nullable
    public String getSummary() {
      return summary;
    }

    @Nullable
    public CalendarDateTime getEnd() {
      return end;
    }

    @Nullable
    public String getLocation() {
      return location;
    }

    @Nullable
    public String getStatus() {
      return status;
    }

    @Nullable
    public CalendarDateTime getStart() {
      return start;
    }

    @Nullable
    public String getOrganizer() {
      return organizer;
    }

    @Nullable
    public String getDescription() {
      return description;
    }
  }

  /**
   * Marks the return of getFormatType.
   */
  @Retention(RetentionPolicy.CLASS)
  public @interface FormatType {}

  /**
   * Marks the return of getFormat, which can also be -1 for rejected codes.
   */
  @Retention(RetentionPolicy.CLASS)
  public @interface FormatCode {}
}
