/*
 * Empty class, accepted as the factory argument of the component builder.
 */
package com.google.android.play.core.appupdate;

public final class FootGreaterTranslation_2 {
}
