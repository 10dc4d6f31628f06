package com.google.android.play.core.splitinstall.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Error code is an integer representing the specific error that occurred in a split install session.
 */
@Retention(RetentionPolicy.CLASS)
public @interface InstallErrorCode {

  /** No error has occurred. */
  int ERROR_0 = 0;

  /**
   * Failure codes are negative: -1 through -15, plus -100. Zero alone means success.
   */
  int ERROR_NEG_1 = -1;

  int ERROR_NEG_2 = -2;

  int ERROR_NEG_3 = -3;

  int ERROR_NEG_4 = -4;

  int ERROR_NEG_5 = -5;

  int ERROR_NEG_6 = -6;

  int ERROR_NEG_7 = -7;

  int ERROR_NEG_8 = -8;

  /**
   * Deprecated, but still declared so existing uses of -9 keep compiling.
   */
  @Deprecated int ERROR_NEG_9 = -9;

  int ERROR_NEG_10 = -10;

  int ERROR_NEG_11 = -11;

  int ERROR_NEG_12 = -12;

  int ERROR_NEG_13 = -13;

  int ERROR_NEG_14 = -14;

  int ERROR_NEG_15 = -15;

  int ERROR_NEG_100 = -100;

}
