/*
 * Class-retained int annotation whose ten constants, 0 through 9, are the session status values
 * that the testing classes pass as plain ints, such as 6 and 7.
 */
package com.google.android.play.core.splitinstall.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Status is int enum indicating the session status.
 */
@Retention(RetentionPolicy.CLASS)
public @interface SessionStatus {

  int STATUS_0 = 0;

  int STATUS_1 = 1;

  int STATUS_2 = 2;

  int STATUS_3 = 3;

  int STATUS_4 = 4;

  int STATUS_5 = 5;

  int STATUS_6 = 6;

  int STATUS_7 = 7;

  int STATUS_8 = 8;

  int STATUS_9 = 9;

}
