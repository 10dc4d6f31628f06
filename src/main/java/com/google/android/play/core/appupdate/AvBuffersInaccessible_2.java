/*
 * Empty class, taken as an extra constructor argument and passed as null.
 */
package com.google.android.play.core.appupdate;

public final class AvBuffersInaccessible_2 {}
