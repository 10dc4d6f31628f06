package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation that is kept in class files but not at runtime. */
@KeepForSdk
@Retention(RetentionPolicy.CLASS)
public @interface InternalMarker {}
