/*
 * Wraps a BarcodeSource in the public Barcode type and defines the value classes its getters
 * return. The constructor reads the bounding box and corner points once and maps them through the
 * Matrix when one is given. Most other getters pass straight through to the source. getFormat
 * reduces out-of-range codes to FORMAT_UNKNOWN, and getRawBytes returns a copy. The nested classes
 * are holders whose fields are all final and set only by their @KeepForSdk constructors. The
 * CLASS-retention annotation types tag the int codes that several getters return.
 */
package com.google.mlkit.vision.barcode.common;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.internal.CommonConvertUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * Read-only view over a BarcodeSource. Bounding box and corner points are fixed at
 * construction, with an optional Matrix applied. Every other getter reads from the wrapped object
 * on each call, so those results follow that object.
 */
public class Barcode {

  /**
   * getFormat returns this value when the source reports 0 or any value above FORMAT_4096.
   */
  public static final int FORMAT_UNKNOWN = -1;
  /**
   * getFormat never returns FORMAT_ALL_FORMATS, because it rewrites 0 to FORMAT_UNKNOWN.
   */
  public static final int FORMAT_ALL_FORMATS = 0;
  /**
   * The format constants are the powers of two from 1 to 4096, each a single distinct bit.
   * getFormat passes through any source value up to 4096 except 0, whether or not it is one of
   * these constants.
   */
  public static final int FORMAT_1 = 1;
  public static final int FORMAT_2 = 2;
  public static final int FORMAT_4 = 4;
  public static final int FORMAT_8 = 8;
  public static final int FORMAT_16 = 16;
  public static final int FORMAT_32 = 32;
  public static final int FORMAT_64 = 64;
  public static final int FORMAT_128 = 128;
  public static final int FORMAT_256 = 256;
  public static final int FORMAT_512 = 512;
  public static final int FORMAT_1024 = 1024;
  public static final int FORMAT_2048 = 2048;
  public static final int FORMAT_4096 = 4096;

  /**
   * The value-type constants are the consecutive ints 0 to 12. getValueType returns the source's
   * value without checking it against them.
   */
  public static final int TYPE_0 = 0;
  public static final int TYPE_1 = 1;
  public static final int TYPE_2 = 2;
  public static final int TYPE_3 = 3;
  public static final int TYPE_4 = 4;
  public static final int TYPE_5 = 5;
  public static final int TYPE_6 = 6;
  public static final int TYPE_7 = 7;
  public static final int TYPE_8 = 8;
  public static final int TYPE_9 = 9;
  public static final int TYPE_10 = 10;
  public static final int TYPE_11 = 11;
  public static final int TYPE_12 = 12;

  /**
   * Set from checkNotNull in the two-argument constructor, so it is never null. Every delegating
   * getter reads through this reference.
   */
  private final BarcodeSource barcode;


  /**
   * Fixed in the constructor from one read of the source, and already mapped when a matrix was
   * given. It is null when the source returned null.
   */
  @Nullable
  private final Rect boundingBox;


  /**
   * Fixed in the constructor like boundingBox. The array object the source returned is stored,
   * mapped in place when a matrix was given.
   */
  @Nullable
  private final Point[] cornerPoints;

  /**
   * Passes a null matrix, so both the box and the corners are stored exactly as the source returns
   * them.
   */
  @KeepForSdk
  public Barcode(
          @NonNull BarcodeSource barcode) {
    this(barcode, null);
  }


  @Nullable
  public Email getEmail() {
    // Returns the source's object itself, or null when the source has none.
    return barcode.getEmail();
  }


  @Nullable
  public CalendarEvent getCalendarEvent() {

    return barcode.getCalendarEvent();
  }


  @Nullable
  public String getDisplayValue() {
    return barcode.getDisplayValue();
  }


  @Nullable
  public ContactInfo getContactInfo() {

    return barcode.getContactInfo();
  }


  @ValueType
  public int getValueType() {
    // Unlike getFormat, no range check or rewriting is applied here.
    return barcode.getValueType();
  }


  @Nullable
  public Phone getPhone() {

    return barcode.getPhone();
  }


  @FormatType
  public int getFormat() {
    // The source is read again on each call, so the rewriting below is applied to the current
    // source value every time.
    int format = barcode.getFormat();


    // Zero and values above the highest known format are reported as unknown.
    if(format <= FORMAT_4096){
      // Worked cases: 0 enters this branch and becomes -1; 256 stays 256; -1 stays -1; 3 also
      // passes unchanged because it is neither 0 nor above 4096.
      if(format == FORMAT_ALL_FORMATS) {
        format = FORMAT_UNKNOWN;
      }
    } else {
      // Worked case: a source value of 8192 lands here and is reported as -1.
      format = FORMAT_UNKNOWN;
    }


    return format;
  }


  @Nullable
  public UrlBookmark getUrlBookmark() {
    // Reads the source's getUrl, which has a different name from this getter.
    return barcode.getUrl();
  }


  @Nullable
  public DriverLicense getDriverLicense() {

    return barcode.getDriverLicense();
  }


  @Nullable
  public GeoPoint getGeoPoint() {

    return barcode.getGeoPoint();
  }


  @Nullable
  public String getRawValue() {
    return barcode.getRawValue();
  }


  @Nullable
  public byte[] getRawBytes() {
    byte[] bytes = barcode.getRawBytes();
    // Each call returns a new array of the same length, so a caller's writes never reach the
    // source's bytes. A null from the source passes through as null.
    return bytes != null ? Arrays.copyOf(bytes, bytes.length) : null;
  }


  @Nullable
  public Sms getSms() {

    return barcode.getSms();
  }


  @Nullable
  public PhoneNumber getPhoneNumber() {

    return barcode.getPhoneNumber();
  }


  @KeepForSdk
  public Barcode(@NonNull BarcodeSource source, @Nullable Matrix matrix) {
    super();
    // Throws NullPointerException before any field is set if source is null.
    barcode = Preconditions.checkNotNull(source);
    // This is the only call to getBoundingBox. Later calls to the getter return the stored result
    // without asking the source again.
    Rect rect = source.getBoundingBox();


    // Coordinates are mapped through the matrix only when one is given.
    if(rect != null && matrix != null) {
      // Any return value of transformRect is discarded, and the same Rect object is stored below.
      // The stored box is therefore whatever this call leaves in rect.
      CommonConvertUtils.transformRect(rect, matrix);
    }


    // With no matrix, or a null rect, the source's value is stored unchanged.
    boundingBox = rect;
    Point[] points = source.getCornerPoints();


    if(points != null && matrix != null) {
      // As with the rect, the same array object is stored afterward, so the stored points are
      // whatever this call leaves in it.
      CommonConvertUtils.transformPointArray(points, matrix);
    }


    cornerPoints = points;
  }


  @Nullable
  public Point[] getCornerPoints() {
    // Returns the stored array itself, not a copy, unlike getRawBytes. Writing to its elements
    // changes what later calls return.
    return cornerPoints;
  }


  @Nullable
  public Rect getBoundingBox() {
    // Every call returns the same Rect object, so changes a caller makes to it are seen by later
    // callers.
    return boundingBox;
  }

   /**
    * Holds an address type code and the address lines as given by the caller.
    */
   public static class Address {
      /**
       * The constructor does not check type against these three values; any int is stored.
       */
      public static final int TYPE_0 = 0;
      public static final int TYPE_1 = 1;
      public static final int TYPE_2 = 2;
      private final int type;
      private final String[] addressLines;


      @KeepForSdk
      public Address(int type, @NonNull String[] addressLines) {
         super();
         this.type = type;
         // The array is stored without copying, and getAddressLines returns that same array.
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

      /**
       * CLASS retention keeps these annotations in class files for tools, but they cannot be read
       * through reflection at runtime. The annotation lists no allowed values itself.
       */
      @Retention(RetentionPolicy.CLASS)
      public @interface AddressType {}
   }

   /**
    * Plain holder for date and time parts plus the raw text. The constructor does no range checks,
    * so a month of 13 or hours of 25 are stored as given.
    */
   public static class CalendarDateTime {
      private final int year;
      private final int month;
      private final int day;
      private final int hours;
      private final int minutes;
      private final int seconds;
      private final boolean utc;
      /**
       * May be null independently of the numeric fields, which are always set.
       */
      @Nullable
      private final String rawValue;


      @KeepForSdk

      public CalendarDateTime(int year, int month, int day, int hours, int minutes, int seconds, boolean utc, @Nullable String rawValue) {
         super();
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

   /**
    * Every field may be null. The constructor does not relate start to end, so an end before the
    * start is stored as given.
    */
   public static class CalendarEvent {
      @Nullable
      private final String summary;
      @Nullable
      private final String description;
      @Nullable
      private final String location;
      @Nullable
      private final String organizer;
      @Nullable
      private final String status;
      @Nullable
      private final CalendarDateTime start;
      @Nullable
      private final CalendarDateTime end;


      @KeepForSdk

      public CalendarEvent(@Nullable String summary, @Nullable String description, @Nullable String location, @Nullable String organizer, @Nullable String status, @Nullable CalendarDateTime start, @Nullable CalendarDateTime end) {
         super();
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
    * The lists are stored with raw List types. The getters hand the same lists back as typed lists
    * through unchecked conversion, without copying, so later changes to a caller's list show up
    * here.
    */
   public static class ContactInfo {
      private final List addresses;
      private final List emails;
      private final List phoneNumbers;
      @Nullable
      private final PersonName name;
      @Nullable
      private final String organization;
      @Nullable
      private final String title;
      private final List urls;


      /**
       * Parameters arrive as phones, emails, urls, addresses, while the fields are declared in
       * another order. Assignment is by name, so only the parameter order matters to callers.
       */
      @KeepForSdk
      public ContactInfo(@Nullable PersonName name, @Nullable String organization, @Nullable String title, @NonNull List<PhoneNumber> phoneNumbers, @NonNull List<Email> emails, @NonNull List<String> urls, @NonNull List<Address> addresses) {
         super();
         this.name = name;
         this.organization = organization;
         this.title = title;
         this.phoneNumbers = phoneNumbers;
         this.emails = emails;
         this.urls = urls;
         this.addresses = addresses;
      }


      @NonNull
      public List<String> getUrls() {
         return urls;
      }


      @NonNull
      public List<Email> getEmails() {
         return emails;
      }


      @Nullable
      public PersonName getName() {
         return name;
      }


      @Nullable
      public String getTitle() {
         return title;
      }


      @NonNull
      public List<PhoneNumber> getPhones() {
         return phoneNumbers;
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

   /**
    * Every field is a String, dates included. Nothing is parsed or validated, so getBirthDate and
    * similar getters return the text exactly as stored.
    */
   public static class DriverLicense {
      @Nullable
      private final String firstName;
      @Nullable
      private final String middleName;
      @Nullable
      private final String lastName;
      @Nullable
      private final String gender;
      @Nullable
      private final String birthDate;
      @Nullable
      private final String issueDate;
      @Nullable
      private final String expiryDate;
      @Nullable
      private final String licenseNumber;
      @Nullable
      private final String addressStreet;
      @Nullable
      private final String addressCity;
      @Nullable
      private final String addressState;
      @Nullable
      private final String addressZip;
      @Nullable
      private final String issuingCountry;
      @Nullable
      private final String documentType;


      /**
       * All fourteen parameters are Strings in positional order, so swapping two arguments still
       * compiles. The order here is first, middle, last name, unlike PersonName.
       */
      @KeepForSdk

      public DriverLicense(@Nullable String firstName, @Nullable String middleName, @Nullable String lastName, @Nullable String gender, @Nullable String birthDate, @Nullable String issueDate, @Nullable String expiryDate, @Nullable String licenseNumber, @Nullable String addressStreet, @Nullable String addressCity, @Nullable String addressState, @Nullable String addressZip, @Nullable String issuingCountry, @Nullable String documentType) {
         super();
         this.firstName = firstName;
         this.middleName = middleName;
         this.lastName = lastName;
         this.gender = gender;
         this.birthDate = birthDate;
         this.issueDate = issueDate;
         this.expiryDate = expiryDate;
         this.licenseNumber = licenseNumber;
         this.addressStreet = addressStreet;
         this.addressCity = addressCity;
         this.addressState = addressState;
         this.addressZip = addressZip;
         this.issuingCountry = issuingCountry;
         this.documentType = documentType;
      }


      @Nullable
      public String getAddressZip() {
         return addressZip;
      }


      @Nullable
      public String getLicenseNumber() {
         return licenseNumber;
      }


      @Nullable
      public String getGender() {
         return gender;
      }


      @Nullable
      public String getIssueDate() {
         return issueDate;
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
      public String getBirthDate() {
         return birthDate;
      }


      @Nullable
      public String getIssuingCountry() {
         return issuingCountry;
      }


      @Nullable
      public String getDocumentType() {
         return documentType;
      }


      @Nullable
      public String getAddressCity() {
         return addressCity;
      }


      @Nullable
      public String getAddressStreet() {
         return addressStreet;
      }


      @Nullable
      public String getExpiryDate() {
         return expiryDate;
      }


      @Nullable
      public String getAddressState() {
         return addressState;
      }
   }

   /**
    * Holds an email type code with nullable address, subject and body.
    */
   public static class Email {
      public static final int TYPE_0 = 0;
      public static final int TYPE_1 = 1;
      public static final int TYPE_2 = 2;
      @Nullable
      private final String address;
      @Nullable
      private final String body;
      private final int type;
      @Nullable
      private final String subject;


      @KeepForSdk
      public Email(int type, @Nullable String address, @Nullable String subject, @Nullable String body) {
         super();
         this.type = type;
         this.address = address;
         this.subject = subject;
         this.body = body;
      }


      @Nullable
      public String getBody() {
         return body;
      }


      @Nullable
      public String getSubject() {
         return subject;
      }


      @EmailType
      public int getType() {
         return type;
      }


      @Nullable
      public String getAddress() {
         return address;
      }

      @Retention(RetentionPolicy.CLASS)
      public @interface EmailType {}
   }

   /**
    * Holds a coordinate pair as doubles. No range check is applied to either value.
    */
   public static class GeoPoint {
      private final double latitude;
      private final double longitude;


      @KeepForSdk

      public GeoPoint(double latitude, double longitude) {
         super();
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

   /**
    * Holder for name parts, all nullable. formattedName is stored separately and is not built from
    * the other parts.
    */
   public static class PersonName {
      @Nullable
      private final String firstName;
      @Nullable
      private final String lastName;
      @Nullable
      private final String middleName;
      @Nullable
      private final String prefix;
      @Nullable
      private final String suffix;
      @Nullable
      private final String pronunciation;
      @Nullable
      private final String formattedName;


      @KeepForSdk

      public PersonName(@Nullable String firstName, @Nullable String lastName, @Nullable String middleName, @Nullable String prefix, @Nullable String suffix, @Nullable String pronunciation, @Nullable String formattedName) {
         super();
         this.firstName = firstName;
         this.lastName = lastName;
         this.middleName = middleName;
         this.prefix = prefix;
         this.suffix = suffix;
         this.pronunciation = pronunciation;
         this.formattedName = formattedName;
      }


      @Nullable
      public String getFormattedName() {
         return formattedName;
      }


      @Nullable
      public String getFirstName() {
         return firstName;
      }


      @Nullable
      public String getPronunciation() {
         return pronunciation;
      }


      @Nullable
      public String getLastName() {
         return lastName;
      }


      @Nullable
      public String getMiddleName() {
         return middleName;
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

   /**
    * The type constants here start at 1, not 0 as in PhoneNumber. A number and a label may both be
    * null.
    */
   public static class Phone {
      public static final int TYPE_1 = 1;
      public static final int TYPE_2 = 2;
      public static final int TYPE_3 = 3;
      @Nullable
      private final String label;
      @Nullable
      private final String number;
      private final int type;


      @KeepForSdk
      public Phone(@Nullable String number, @Nullable String label, int type) {
         super();
         this.number = number;
         this.label = label;
         this.type = type;
      }


      @Nullable
      public String getLabel() {
         return label;
      }


      @Nullable
      public String getNumber() {
         return number;
      }


      @PhoneType
      public int getType() {
         return type;
      }

      @Retention(RetentionPolicy.CLASS)
      public @interface PhoneType {}
   }

   /**
    * The type constants run from 0 to 4. The constructor does not check type against them.
    */
   public static class PhoneNumber {
      public static final int TYPE_0 = 0;
      public static final int TYPE_1 = 1;
      public static final int TYPE_2 = 2;
      public static final int TYPE_3 = 3;
      public static final int TYPE_4 = 4;
      @Nullable
      private final String number;
      private final int type;


      @KeepForSdk
      public PhoneNumber(@Nullable String number, int type) {
         super();
         this.number = number;
         this.type = type;
      }


      @PhoneNumberType
      public int getType() {
         return type;
      }


      @Nullable
      public String getNumber() {
         return number;
      }

      @Retention(RetentionPolicy.CLASS)
      public @interface PhoneNumberType {}
   }

   public static class Sms {
      @Nullable
      private final String message;
      @Nullable
      private final String phoneNumber;


      /**
       * The phone number comes before the message. Both are nullable Strings, so a swapped call
       * still compiles.
       */
      @KeepForSdk
      public Sms(@Nullable String phoneNumber, @Nullable String message) {
         super();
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

   public static class UrlBookmark {
      @Nullable
      private final String title;
      @Nullable
      private final String url;


      /**
       * The title comes before the url, the opposite of the getter pair's usual reading, and both
       * are nullable.
       */
      @KeepForSdk
      public UrlBookmark(@Nullable String title, @Nullable String url) {
         super();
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


/**
 * Tags getValueType's return value. CLASS retention means it cannot be read through reflection at
 * runtime.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ValueType {}

/**
 * Tags getFormat's return value, which after rewriting is never 0 or above 4096.
 */
@Retention(RetentionPolicy.CLASS)
public @interface FormatType {}
}
