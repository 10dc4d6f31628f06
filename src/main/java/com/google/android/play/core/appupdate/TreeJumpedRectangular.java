/*
 * Holds one package's update information, fixed at construction, plus one mutable flag that marks
 * the info as used. NowLegacyContained picks the PendingIntent for given options. It returns the
 * primary intent for the update type. Failing that, it returns the matching fallback intent when
 * the options allow fallback and the lower bound does not exceed the upper bound. The manager
 * refuses info whose flag is set and sets it before launching.
 */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TreeJumpedRectangular {
    private final int BloodCountryCervical;
    @Nullable
    private final Integer NodeSensorTransformed;
    private final long AnonRebuildCurrently;
    @NonNull
    private final String TreeJumpedRectangular;
    @Nullable
    private final PendingIntent HooksRotorsCentimeter;
    @Nullable
    private final PendingIntent DidPassiveAcceptable;
    @Nullable
    private final PendingIntent PairLinkingKilobytes;
    @Nullable
    private final PendingIntent NowLegacyContained;
    @com.google.android.play.core.install.model.StopTestingIterations
    private final int StopTestingIterations_3;
    /**
     * Starts false, is set only by PairLinkingKilobytes and is never cleared. It is the only
     * non-final field.
     */
    private boolean EndPolishNecessary = false;
    /**
     * This lower bound and the upper bound in WeakProtectVertically gate the fallback intents.
     * IxbeVia, between them, holds the total bytes to download.
     */
    private final long ModesFailureAssociated;
    private final long IxbeVia;
    private final long WeakProtectVertically;
    @com.google.android.play.core.install.model.NodeSensorTransformed
    private final int EastCommonInfinity;
    private final int JsDoubleAbsolute;

    /**
     * The second condition needs lowerBound <= upperBound. For example, 100 and 200 pass, while
     * 300 and 200 fail. The first condition is the fallback flag of the options argument.
     */
    private final boolean EndPolishNecessary(StopTestingIterations appUpdateOptions) {
        return appUpdateOptions.TreeJumpedRectangular() && this.ModesFailureAssociated <= this.WeakProtectVertically;
    }

    /**
     * True when some intent applies to these options, meaning NowLegacyContained does not return
     * null.
     */
    public boolean JsDoubleAbsolute(@NonNull StopTestingIterations appUpdateOptions) {
        return NowLegacyContained(appUpdateOptions) != null;
    }

    /**
     * The same check, run on default options for the type, where the fallback setting is false.
     */
    public boolean NodeSensorTransformed(@com.google.android.play.core.install.model.BloodCountryCervical int updateType) {
        return NowLegacyContained(StopTestingIterations.EastCommonInfinity(updateType)) != null;
    }

    @Nullable
    final PendingIntent NowLegacyContained(StopTestingIterations appUpdateOptions) {
        // Type 0 uses flexibleIntent with flexibleFallbackIntent, type 1 uses immediateIntent with
        // immediateFallbackIntent, and any other type yields null. Example: type 1,
        // immediateIntent null, fallback allowed, bounds 100 and 200 returns
        // immediateFallbackIntent; with bounds 300 and 200 it returns null.
        if (appUpdateOptions.BloodCountryCervical() == 0) {
            PendingIntent pendingIntent = this.DidPassiveAcceptable;
            // A primary intent wins even when fallback is allowed.
            if (pendingIntent != null) {
                return pendingIntent;
            }
            if (EndPolishNecessary(appUpdateOptions)) {
                return this.HooksRotorsCentimeter;
            }
            return null;
        } else if (appUpdateOptions.BloodCountryCervical() != 1) {
            return null;
        } else {
            PendingIntent pendingIntent2 = this.NowLegacyContained;
            if (pendingIntent2 != null) {
                return pendingIntent2;
            }
            if (EndPolishNecessary(appUpdateOptions)) {
                return this.PairLinkingKilobytes;
            }
            return null;
        }
    }

    /**
     * The four intents land in fields whose names differ from their parameter names.
     * NowLegacyContained depends on this exact mapping.
     */
    private TreeJumpedRectangular(@NonNull String packageName, int availableVersionCode, @com.google.android.play.core.install.model.NodeSensorTransformed int updateAvailability, @com.google.android.play.core.install.model.StopTestingIterations int installStatus, @Nullable Integer clientVersionStalenessDays, int updatePriority, long bytesDownloaded, long totalBytesToDownload, long lowerBound, long upperBound, @Nullable PendingIntent immediateIntent, @Nullable PendingIntent flexibleIntent, @Nullable PendingIntent immediateFallbackIntent, @Nullable PendingIntent flexibleFallbackIntent) {
        this.TreeJumpedRectangular = packageName;
        this.BloodCountryCervical = availableVersionCode;
        this.EastCommonInfinity = updateAvailability;
        this.StopTestingIterations_3 = installStatus;
        this.NodeSensorTransformed = clientVersionStalenessDays;
        this.JsDoubleAbsolute = updatePriority;
        this.AnonRebuildCurrently = bytesDownloaded;
        this.IxbeVia = totalBytesToDownload;
        this.ModesFailureAssociated = lowerBound;
        this.WeakProtectVertically = upperBound;
        this.NowLegacyContained = immediateIntent;
        this.DidPassiveAcceptable = flexibleIntent;
        this.PairLinkingKilobytes = immediateFallbackIntent;
        this.HooksRotorsCentimeter = flexibleFallbackIntent;
    }

    /**
     * Public factory that passes every argument to the private constructor in the same order; the
     * used flag starts false.
     */
    public static TreeJumpedRectangular DidPassiveAcceptable(@NonNull String packageName, int availableVersionCode, @com.google.android.play.core.install.model.NodeSensorTransformed int updateAvailability, @com.google.android.play.core.install.model.StopTestingIterations int installStatus, @Nullable Integer clientVersionStalenessDays, int updatePriority, long bytesDownloaded, long totalBytesToDownload, long lowerBound, long upperBound, @Nullable PendingIntent immediateIntent, @Nullable PendingIntent flexibleIntent, @Nullable PendingIntent immediateFallbackIntent, @Nullable PendingIntent flexibleFallbackIntent) {
        return new TreeJumpedRectangular(packageName, availableVersionCode, updateAvailability, installStatus, clientVersionStalenessDays, updatePriority, bytesDownloaded, totalBytesToDownload, lowerBound, upperBound, immediateIntent, flexibleIntent, immediateFallbackIntent, flexibleFallbackIntent);
    }

    @NonNull
    public String AnonRebuildCurrently() {
        return this.TreeJumpedRectangular;
    }

    /**
     * Getter names do not match the fields they read. This one returns bytes downloaded,
     * TreeJumpedRectangular() the available version code, EastCommonInfinity() the staleness days
     * and ModesFailureAssociated() the availability.
     */
    public long BloodCountryCervical() {
        return this.AnonRebuildCurrently;
    }

    @Nullable
    public Integer EastCommonInfinity() {
        return this.NodeSensorTransformed;
    }

    public long IxbeVia() {
        return this.IxbeVia;
    }

    /**
     * True once PairLinkingKilobytes has run; every launch path in the manager then returns false
     * or a failed task.
     */
    final boolean HooksRotorsCentimeter() {
        return this.EndPolishNecessary;
    }

    @com.google.android.play.core.install.model.NodeSensorTransformed
    public int ModesFailureAssociated() {
        return this.EastCommonInfinity;
    }

    /**
     * There is no way to reset the flag, so another launch needs a fresh instance.
     */
    final void PairLinkingKilobytes() {
        this.EndPolishNecessary = true;
    }

    @com.google.android.play.core.install.model.StopTestingIterations
    public int StopTestingIterations() {
        return this.StopTestingIterations_3;
    }

    public int TreeJumpedRectangular() {
        return this.BloodCountryCervical;
    }

    /**
     * Returns the update priority as supplied, with no range check.
     */
    public int WeakProtectVertically() {
        return this.JsDoubleAbsolute;
    }
}
