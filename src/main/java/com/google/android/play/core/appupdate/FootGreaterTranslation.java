/*
 * An empty public final class; BasicMutableCoercing accepts one in a constructor and ignores it.
 */
package com.google.android.play.core.appupdate;

public final class FootGreaterTranslation {}
