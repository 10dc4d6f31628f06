/*
 * An empty public final class; JsDoubleAbsolute's constructor takes one and never reads it.
 */
package com.google.android.play.core.appupdate;

public final class AvBuffersInaccessible {}
