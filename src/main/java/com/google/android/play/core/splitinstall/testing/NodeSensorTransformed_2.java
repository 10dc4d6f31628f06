/*
 * Value class holding a nullable default error code and a per-module error-code map, with equals,
 * hashCode and toString built from both fields.
 */
package com.google.android.play.core.splitinstall.testing;

import androidx.annotation.AztecUnifiedDescendents_2;

import java.util.Map;

final class NodeSensorTransformed_2 extends EastSurfingDisables_2 {
    private final Map errorCodeByModule;
    private final Integer defaultErrorCode;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EastSurfingDisables_2) {
            EastSurfingDisables_2 other = (EastSurfingDisables_2) obj;
            Integer num = this.defaultErrorCode;
            // Compares against any EastSurfingDisables_2 through its accessors, so an equal value
            // of another subclass also matches, and a null default equals only a null default.
            if ((num == null ? other.TreeJumpedRectangular() == null : num.equals(other.TreeJumpedRectangular())) && this.errorCodeByModule.equals(other.BloodCountryCervical())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.defaultErrorCode;
        // Mixes the default's hash, or 0 when it is null, with the map's hash using the constant
        // 1000003. For example, a null default and an empty map give ((0 ^ 1000003) * 1000003) ^
        // 0.
        return (((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.errorCodeByModule.hashCode();
    }

    @Override // com.google.android.play.core.splitinstall.testing.EastSurfingDisables_2
    public final Map BloodCountryCervical() {
        return this.errorCodeByModule;
    }

    @Override // com.google.android.play.core.splitinstall.testing.EastSurfingDisables_2
    @AztecUnifiedDescendents_2
    @com.google.android.play.core.splitinstall.model.TreeJumpedRectangular_2
    public final Integer TreeJumpedRectangular() {
        return this.defaultErrorCode;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.defaultErrorCode);
        String valueOf2 = String.valueOf(this.errorCodeByModule);
        // The extra 81 is the combined length of the three literal pieces appended below (48 + 32
        // + 1), so the builder need not grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 81 + valueOf2.length());
        sb.append("LocalTestingConfig{defaultSplitInstallErrorCode=");
        sb.append(valueOf);
        sb.append(", splitInstallErrorCodeByModule=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The map reference is kept as passed, so later changes to that map show up in equals,
     * hashCode and toString.
     */
    NodeSensorTransformed_2(Integer num, Map map, StopTestingIterations_2 marker) {
        this.defaultErrorCode = num;
        this.errorCodeByModule = map;
    }
}
