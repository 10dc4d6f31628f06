/*
 * Immutable update options holding an update type and an asset-pack-deletion flag, exposed through
 * the two overridden getters. equals, hashCode and toString are all derived from these two fields,
 * so instances compare by value.
 */
package com.google.android.play.core.appupdate;

/** Update options holding the update type and whether asset packs may be deleted. */
final class CertsSlidingMenstrual_2 extends StopTestingIterations_2 {
  private final int TreeJumpedRectangular;
  private final boolean BloodCountryCervical;

  CertsSlidingMenstrual_2(int appUpdateType, boolean allowAssetPackDeletion,
      WantsHoldingClassifier_2 marker) {
    this.TreeJumpedRectangular = appUpdateType;
    this.BloodCountryCervical = allowAssetPackDeletion;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof StopTestingIterations_2) {
      StopTestingIterations_2 options = (StopTestingIterations_2) object;
      // Fields are matched crosswise by accessor name. The stored type is compared with the
      // other's BloodCountryCervical(), and the stored flag with its TreeJumpedRectangular(), so
      // any options object with the same two values is equal.
      if (this.TreeJumpedRectangular == options.BloodCountryCervical()
          && this.BloodCountryCervical == options.TreeJumpedRectangular()) {
        return true;
      }
    }
    return false;
  }

  @Override
  @com.google.android.play.core.install.model.BloodCountryCervical_2
  public final int BloodCountryCervical() {
    return this.TreeJumpedRectangular;
  }

  @Override
  public final boolean TreeJumpedRectangular() {
    return this.BloodCountryCervical;
  }

  @Override
  public final int hashCode() {
    int deletionHash;
    int appUpdateType = this.TreeJumpedRectangular;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag changes
    // the low bits.
    if (true == this.BloodCountryCervical) {
      deletionHash = 1231;
    } else {
      deletionHash = 1237;
    }
    // The multiply by 1000003 wraps silently in int arithmetic, so negative hashes are normal.
    return ((appUpdateType ^ 1000003) * 1000003) ^ deletionHash;
  }

  @Override
  public final String toString() {
    int appUpdateType = this.TreeJumpedRectangular;
    boolean allowAssetPackDeletion = this.BloodCountryCervical;
    // 73 is only the builder's starting capacity; longer output still grows it.
    StringBuilder stringBuilder = new StringBuilder(73);
    stringBuilder.append("AppUpdateOptions{appUpdateType=");
    stringBuilder.append(appUpdateType);
    stringBuilder.append(", allowAssetPackDeletion=");
    stringBuilder.append(allowAssetPackDeletion);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
