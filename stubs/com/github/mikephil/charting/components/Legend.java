// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (com.github.PhilJay:MPAndroidChart is not on Maven Central): the lines' colours
// and labels under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {}
