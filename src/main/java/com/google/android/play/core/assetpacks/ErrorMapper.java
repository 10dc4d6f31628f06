/*
 * Contract for mapping an error code and its message to another error code.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.assetpacks.model.BloodCountryCervical_2;

interface ErrorMapper {
  @BloodCountryCervical_2
  int translate(@BloodCountryCervical_2 int errorCode, String errorMessage);
}
