/*
 * Static helpers that turn a Locale into a hyphen-joined tag and read the app's version code from
 * the package manager, returning an empty string when the package lookup fails.
 */
package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

/**
 * Common utility functions.
 *
 */
@KeepForSdk
public final class CommonUtils {

  /** Gets the tag for a given locale. */
  @NonNull
  @KeepForSdk
  public static String localeToTag(@NonNull Locale locale) {
    if (PlatformVersion.isAtLeastLollipop()) {
      return locale.toLanguageTag();
    } else {
      // Without toLanguageTag, this joins language, country and variant with hyphens and skips
      // empty parts; for example, language en with country US and no variant gives en-US.
      StringBuilder tag = new StringBuilder(locale.getLanguage());

      if (!TextUtils.isEmpty(locale.getCountry())) {
        tag.append("-");
        tag.append(locale.getCountry());
      }

      if (!TextUtils.isEmpty(locale.getVariant())) {
        tag.append("-");
        tag.append(locale.getVariant());
      }

      return tag.toString();
    }
  }

  @NonNull
  @KeepForSdk
  public static String getAppVersion(@NonNull Context context) {
    // This stays empty if the package lookup throws, so callers get an empty string rather than an
    // exception.
    String appVersionCode = "";
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      appVersionCode =
          packageInfo.versionCode + "";
    } catch (PackageManager.NameNotFoundException e) {
      logger.e(TAG, "Exception thrown when trying to get app version " + e.toString());
    }
    return appVersionCode;
  }

  private CommonUtils() {}

  private static final GmsLogger logger = new GmsLogger("CommonUtils", "");
  private static final String TAG = "CommonUtils";
}
