/*
 * State transform that sets both int fields outright and fills each nullable field from the
 * current state when it is left null. This lets one instance override any subset of the IxbeVia(),
 * long and list values.
 */
package com.google.android.play.core.splitinstall.testing;

import java.util.ArrayList;
import java.util.List;

public final class NowLegacyContained_2 implements TrashMattingFlatness_2 {
    /**
     * The Integer, both Longs and both Lists use null to mean "keep the existing value" rather
     * than "clear it".
     */
    public final Integer TreeJumpedRectangular;
    public final int BloodCountryCervical;
    public final int EastCommonInfinity;
    public final Long StopTestingIterations;
    public final Long NodeSensorTransformed;
    public final List JsDoubleAbsolute;
    public final List AnonRebuildCurrently;

    public NowLegacyContained_2(Integer num, int i, int i2, Long l, Long l2, List list, List list2) {
        this.TreeJumpedRectangular = num;
        this.BloodCountryCervical = i;
        this.EastCommonInfinity = i2;
        this.StopTestingIterations = l;
        this.NodeSensorTransformed = l2;
        this.JsDoubleAbsolute = list;
        this.AnonRebuildCurrently = list2;
    }

    @Override // com.google.android.play.core.splitinstall.testing.TrashMattingFlatness_2
    public final com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 TreeJumpedRectangular(com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 state) {
        Integer num = this.TreeJumpedRectangular;
        // These two ints have no null form, so every result takes them as its second and third
        // fields, even when a current state exists.
        int i = this.BloodCountryCervical;
        int i2 = this.EastCommonInfinity;
        Long l = this.StopTestingIterations;
        Long l2 = this.NodeSensorTransformed;
        List list = this.JsDoubleAbsolute;
        List list2 = this.AnonRebuildCurrently;
        int i3 = TreeJumpedRectangular_2.AdoptAscentDownloaded;
        // Values left unset fall back to the current state, or to an empty state if there is none
        com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 base;
        if (state == null) {
            // Without a current state, a fresh base with zeros and two new empty lists is built on
            // every call, so null-state calls never reuse lists from one another.
            base = com.google.android.play.core.splitinstall.JsDoubleAbsolute_2.BloodCountryCervical(0, 0, 0, 0L, 0L, new ArrayList<>(), new ArrayList<>());
        } else {
            base = state;
        }
        // Example: if num is null and the state's IxbeVia() is 5, the result keeps 5;
        // if state is also null, it gets 0.
        return com.google.android.play.core.splitinstall.JsDoubleAbsolute_2.BloodCountryCervical(
                num == null ? base.IxbeVia() : num.intValue(), i, i2,
                l == null ? base.TreeJumpedRectangular() : l.longValue(),
                l2 == null ? base.WeakProtectVertically() : l2.longValue(),
                list == null ? base.JsDoubleAbsolute() : list,
                list2 == null ? base.NodeSensorTransformed() : list2);
    }
}
