/*
 * Immutable options value that holds an @AppUpdateType int and an allowAssetPackDeletion flag,
 * with equals, hashCode and toString based on those two values.
 */
package com.google.android.play.core.appupdate;

final class CertsSlidingMenstrual extends StopTestingIterations {
    private final int TreeJumpedRectangular;
    private final boolean BloodCountryCervical;

    /**
     * The classifier argument is not stored.
     */
    CertsSlidingMenstrual(int appUpdateType, boolean allowAssetPackDeletion, WantsHoldingClassifier classifier) {
        this.TreeJumpedRectangular = appUpdateType;
        this.BloodCountryCervical = allowAssetPackDeletion;
    }

    @Override
    @com.google.android.play.core.install.model.AppUpdateType
    public int BloodCountryCervical() {
        return TreeJumpedRectangular;
    }

    @Override
    public boolean TreeJumpedRectangular() {
        return BloodCountryCervical;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof StopTestingIterations) {
            StopTestingIterations options = (StopTestingIterations) obj;
            // Compares through the accessors of any StopTestingIterations, so this value can equal
            // other implementations of the options type.
            return TreeJumpedRectangular == options.BloodCountryCervical()
                    && BloodCountryCervical == options.TreeJumpedRectangular();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-1000003-and-xor scheme. For appUpdateType 1 the first steps
        // give 1000003 and then 1000002, and later products wrap on int overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= TreeJumpedRectangular;
        h$ *= 1000003;
        // Matches Boolean.hashCode: true xors in 1231 and false xors in 1237.
        h$ ^= (true != BloodCountryCervical) ? 1237 : 1231;
        return h$;
    }

    @Override
    public String toString() {
        int appUpdateType = this.TreeJumpedRectangular;
        boolean allowAssetPackDeletion = this.BloodCountryCervical;
        // The 73 is only the starting capacity. Output looks like
        // AppUpdateOptions{appUpdateType=1, allowAssetPackDeletion=false}.
        return new StringBuilder(73)
                .append("AppUpdateOptions{appUpdateType=")
                .append(appUpdateType)
                .append(", allowAssetPackDeletion=")
                .append(allowAssetPackDeletion)
                .append("}")
                .toString();
    }
}
