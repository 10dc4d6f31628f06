/*
 * Base holder for an int type and a String name, both final and set only by the constructor.
 * RanRegionCyrillic extends it with more fields.
 */
package com.google.android.play.core.assetpacks;

class QuotePagingQualifier {
    final int TreeJumpedRectangular;
    final String BloodCountryCervical;

    QuotePagingQualifier(int type, String name) {
        this.TreeJumpedRectangular = type;
        this.BloodCountryCervical = name;
    }
}
