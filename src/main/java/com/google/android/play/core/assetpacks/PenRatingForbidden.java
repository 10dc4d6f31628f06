/*
 * Single-method callback that maps an error code and a name to a result error code, with both
 * codes carrying the model.BloodCountryCervical annotation.
 */
package com.google.android.play.core.assetpacks;

interface PenRatingForbidden {
    @com.google.android.play.core.assetpacks.model.BloodCountryCervical
    int zza(@com.google.android.play.core.assetpacks.model.BloodCountryCervical int errorCode, String name);
}
