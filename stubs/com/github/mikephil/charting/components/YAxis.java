// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (com.github.PhilJay:MPAndroidChart is not on Maven Central).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
  private boolean drawZeroLine;
  private int zeroLineColor = Color.GRAY;
  private float spaceTop = 10f;

  public boolean isDrawZeroLineEnabled() {
    return drawZeroLine;
  }

  public void setDrawZeroLine(boolean enabled) {
    drawZeroLine = enabled;
  }

  public int getZeroLineColor() {
    return zeroLineColor;
  }

  /** Room above the highest value, in percent of the value range. */
  public float getSpaceTop() {
    return spaceTop;
  }

  public void setSpaceTop(float percent) {
    spaceTop = percent;
  }
}
