/*
 * Declares a memberless annotation kept in class files but not readable through runtime
 * reflection.
 */
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@KeepForSdk
public @interface SdkMarker {}
