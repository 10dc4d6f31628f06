/*
 * Holds one split-install session state in final fields: session id, status, error code,
 * downloaded and total byte counts, and four nullable references. These are the module-name list,
 * the language list, the resolution PendingIntent and the split-file intent list. Accessors return
 * the stored values as given. equals compares all nine against any JsDoubleAbsolute through its
 * accessors, and hashCode mixes the same nine, so equal objects hash alike. toString renders them
 * as a SplitInstallSessionState{...} text.
 */
package com.google.android.play.core.splitinstall;

import android.app.PendingIntent;

import java.util.List;

final class IxbeVia extends JsDoubleAbsolute {
    /**
     * Field names do not match their accessors: this list holds languages and is returned by
     * NowLegacyContained, module names come from DidPassiveAcceptable, and split-file intents come
     * from PairLinkingKilobytes.
     */
    private final List AnonRebuildCurrently;
    private final List JsDoubleAbsolute;
    private final List ModesFailureAssociated;
    private final long StopTestingIterations;
    private final int EastCommonInfinity;
    private final int TreeJumpedRectangular;
    private final int BloodCountryCervical;
    private final PendingIntent IxbeVia;
    private final long NodeSensorTransformed;

    @Override // com.google.android.play.core.splitinstall.JsDoubleAbsolute
    public final int IxbeVia() {
        // Returns the session id, which CalriLio passes back as the first constructor argument
        // when it copies a state.
        return this.TreeJumpedRectangular;
    }

    @Override // com.google.android.play.core.splitinstall.JsDoubleAbsolute
    @com.google.android.play.core.splitinstall.model.BloodCountryCervical
    public final int ModesFailureAssociated() {
        return this.BloodCountryCervical;
    }

    @Override // com.google.android.play.core.splitinstall.JsDoubleAbsolute
    @com.google.android.play.core.splitinstall.model.TreeJumpedRectangular
    public final int EastCommonInfinity() {
        return this.EastCommonInfinity;
    }

    @Override // com.google.android.play.core.splitinstall.JsDoubleAbsolute
    public final long TreeJumpedRectangular() {
        // Returns bytes downloaded; WeakProtectVertically returns the total to download.
        return this.StopTestingIterations;
    }

    @Override // com.google.android.play.core.splitinstall.JsDoubleAbsolute
    public final long WeakProtectVertically() {
        return this.NodeSensorTransformed;
    }

    @Override // com.google.android.play.core.splitinstall.JsDoubleAbsolute
    @Deprecated
    @androidx.annotation.MalayQuotesAvailable
    public final PendingIntent AnonRebuildCurrently() {
        // Returns the resolution PendingIntent, which may be null.
        return this.IxbeVia;
    }

    @Override // com.google.android.play.core.splitinstall.JsDoubleAbsolute
    @androidx.annotation.MalayQuotesAvailable
    final List DidPassiveAcceptable() {
        return this.JsDoubleAbsolute;
    }

    @Override // com.google.android.play.core.splitinstall.JsDoubleAbsolute
    @androidx.annotation.MalayQuotesAvailable
    final List NowLegacyContained() {
        return this.AnonRebuildCurrently;
    }

    @Override // com.google.android.play.core.splitinstall.JsDoubleAbsolute
    @androidx.annotation.MalayQuotesAvailable
    final List PairLinkingKilobytes() {
        return this.ModesFailureAssociated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JsDoubleAbsolute) {
            JsDoubleAbsolute other = (JsDoubleAbsolute) obj;
            // Primitives are compared with ==, and the four references with a null-aware equals,
            // so two nulls match. Any JsDoubleAbsolute with matching accessor values counts as
            // equal, not just this class.
            if (this.TreeJumpedRectangular == other.IxbeVia() && this.BloodCountryCervical == other.ModesFailureAssociated() && this.EastCommonInfinity == other.EastCommonInfinity() && this.StopTestingIterations == other.TreeJumpedRectangular() && this.NodeSensorTransformed == other.WeakProtectVertically() && (this.JsDoubleAbsolute != null ? this.JsDoubleAbsolute.equals(other.DidPassiveAcceptable()) : other.DidPassiveAcceptable() == null) && (this.AnonRebuildCurrently != null ? this.AnonRebuildCurrently.equals(other.NowLegacyContained()) : other.NowLegacyContained() == null) && (this.IxbeVia != null ? this.IxbeVia.equals(other.AnonRebuildCurrently()) : other.AnonRebuildCurrently() == null) && (this.ModesFailureAssociated != null ? this.ModesFailureAssociated.equals(other.PairLinkingKilobytes()) : other.PairLinkingKilobytes() == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int sessionId = this.TreeJumpedRectangular;
        int status = this.BloodCountryCervical;
        int errorCode = this.EastCommonInfinity;
        long bytesDownloaded = this.StopTestingIterations;
        long totalBytesToDownload = this.NodeSensorTransformed;
        // Starting from sessionId ^ 1000003, each field is xored in and the running value
        // multiplied by 1000003, with int overflow wrapping silently. A long is folded as (int)(v
        // ^ (v >>> 32)): 5 gives 5, and 1L<<32 gives 1.
        int hash = (((((((sessionId ^ 1000003) * 1000003) ^ status) * 1000003) ^ errorCode) * 1000003) ^ ((int) (bytesDownloaded ^ (bytesDownloaded >>> 32)))) * 1000003;
        int totalHash = (int) (totalBytesToDownload ^ (totalBytesToDownload >>> 32));
        List moduleNames = this.JsDoubleAbsolute;
        // A null reference contributes 0, matching equals, where two nulls are equal.
        int hashWithModules = (((hash ^ totalHash) * 1000003) ^ (moduleNames == null ? 0 : moduleNames.hashCode())) * 1000003;
        List languages = this.AnonRebuildCurrently;
        int hashWithLanguages = (hashWithModules ^ (languages == null ? 0 : languages.hashCode())) * 1000003;
        PendingIntent resolutionIntent = this.IxbeVia;
        int hashWithIntent = (hashWithLanguages ^ (resolutionIntent == null ? 0 : resolutionIntent.hashCode())) * 1000003;
        List splitFileIntents = this.ModesFailureAssociated;
        // The last field is xored in without a further multiply.
        return hashWithIntent ^ (splitFileIntents != null ? splitFileIntents.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int sessionId = this.TreeJumpedRectangular;
        int status = this.BloodCountryCervical;
        int errorCode = this.EastCommonInfinity;
        long bytesDownloaded = this.StopTestingIterations;
        long totalBytesToDownload = this.NodeSensorTransformed;
        // String.valueOf turns a null list or intent into the text "null" instead of throwing.
        String moduleNames = String.valueOf(this.JsDoubleAbsolute);
        String languages = String.valueOf(this.AnonRebuildCurrently);
        String resolutionIntent = String.valueOf(this.IxbeVia);
        String splitFileIntents = String.valueOf(this.ModesFailureAssociated);
        // The initial capacity is only a size hint; StringBuilder grows if the text turns out
        // longer.
        StringBuilder sb = new StringBuilder(moduleNames.length() + 251 + languages.length() + resolutionIntent.length() + splitFileIntents.length());
        sb.append("SplitInstallSessionState{sessionId=");
        sb.append(sessionId);
        sb.append(", status=");
        sb.append(status);
        sb.append(", errorCode=");
        sb.append(errorCode);
        sb.append(", bytesDownloaded=");
        sb.append(bytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(totalBytesToDownload);
        sb.append(", moduleNamesNullable=");
        sb.append(moduleNames);
        sb.append(", languagesNullable=");
        sb.append(languages);
        sb.append(", resolutionIntent=");
        sb.append(resolutionIntent);
        sb.append(", splitFileIntents=");
        sb.append(splitFileIntents);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Arguments are stored as given, without copies or checks, so a later change to a passed list
     * shows in this state, its equals and its hashCode.
     */
    IxbeVia(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, @androidx.annotation.MalayQuotesAvailable List moduleNames, @androidx.annotation.MalayQuotesAvailable List languages, @androidx.annotation.MalayQuotesAvailable PendingIntent resolutionIntent, @androidx.annotation.MalayQuotesAvailable List splitFileIntents) {
        this.TreeJumpedRectangular = sessionId;
        this.BloodCountryCervical = status;
        this.EastCommonInfinity = errorCode;
        this.StopTestingIterations = bytesDownloaded;
        this.NodeSensorTransformed = totalBytesToDownload;
        this.JsDoubleAbsolute = moduleNames;
        this.AnonRebuildCurrently = languages;
        this.IxbeVia = resolutionIntent;
        this.ModesFailureAssociated = splitFileIntents;
    }
}
