/*
 * Holds a local-testing configuration made of an optional default error code and a map of error
 * codes keyed by module name, both returned through the two overridden accessors. Equality and
 * hashing are by value, and they compare against any EastSurfingDisables through its accessors.
 * toString prints the two values as "LocalTestingConfig{...}".
 */
package com.google.android.play.core.splitinstall.testing;

import androidx.annotation.MalayQuotesAvailable;

import java.util.Map;

final class NodeSensorTransformed extends EastSurfingDisables {
    private final Integer defaultErrorCode;
    private final Map errorCodeByModule;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any EastSurfingDisables can match, not just this class, because the comparison goes
        // through the other object's accessors rather than its fields.
        if (obj instanceof EastSurfingDisables) {
            EastSurfingDisables other = (EastSurfingDisables) obj;
            Integer code = this.defaultErrorCode;
            // A null default code matches only a null code on the other side.
            if (code == null ? other.TreeJumpedRectangular() == null : code.equals(other.TreeJumpedRectangular())) {
                if (this.errorCodeByModule.equals(other.BloodCountryCervical())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer code = this.defaultErrorCode;
        // Follows the usual value-class hash mix. For example, with a null code the result is (0 ^
        // 1000003) * 1000003 ^ mapHash.
        return ((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003 ^ this.errorCodeByModule.hashCode();
    }

    @Override
    public final String toString() {
        String defaultCodeText = String.valueOf(this.defaultErrorCode);
        String byModuleText = String.valueOf(this.errorCodeByModule);
        // The capacity 81 is the length of the three fixed text pieces (48 + 32 + 1), so the
        // builder never grows.
        return new StringBuilder(defaultCodeText.length() + 81 + byModuleText.length()).append("LocalTestingConfig{defaultSplitInstallErrorCode=").append(defaultCodeText).append(", splitInstallErrorCodeByModule=").append(byModuleText).append("}").toString();
    }

    NodeSensorTransformed(Integer errorCode, Map errorCodeByModule, StopTestingIterations marker) {
        this.defaultErrorCode = errorCode;
        this.errorCodeByModule = errorCodeByModule;
    }

    @Override
    public final Map BloodCountryCervical() {
        return this.errorCodeByModule;
    }

    @Override
    @MalayQuotesAvailable
    @com.google.android.play.core.splitinstall.model.TreeJumpedRectangular
    public final Integer TreeJumpedRectangular() {
        return this.defaultErrorCode;
    }
}
