/*
 * Uses the shared native ad load flow, with StopTestingIterations() returning
 * BloodCountryCervical_3 and JsDoubleAbsolute() returning TreeJumpedRectangular_4.
 */
package com.telsavio.telsavio.ad.platform.admob.nativead;

public class AltNativeAdLoader extends NativeAdLoader {
    @Override
    public String StopTestingIterations() {
        return BloodCountryCervical_3;
    }

    @Override
    public String JsDoubleAbsolute() {
        return TreeJumpedRectangular_4;
    }
}
