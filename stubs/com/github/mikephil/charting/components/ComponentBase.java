// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (com.github.PhilJay:MPAndroidChart is not on Maven Central): a part of a
// chart (axis, legend, description) that can be turned off and has a text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
  private boolean enabled = true;
  private int textColor = Color.BLACK;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public int getTextColor() {
    return textColor;
  }

  public void setTextColor(int color) {
    textColor = color;
  }
}
