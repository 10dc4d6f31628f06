// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (com.github.PhilJay:MPAndroidChart is not on Maven Central): an axis with its
// line, grid lines and labels.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private boolean drawGridLines = true;
  private int gridColor = Color.GRAY;
  private int axisLineColor = Color.GRAY;
  private int labelCount = 6;
  private IAxisValueFormatter valueFormatter;
  private boolean customAxisMin;
  private float axisMinimum;

  public boolean isDrawGridLinesEnabled() {
    return drawGridLines;
  }

  public void setDrawGridLines(boolean enabled) {
    drawGridLines = enabled;
  }

  public int getGridColor() {
    return gridColor;
  }

  public int getAxisLineColor() {
    return axisLineColor;
  }

  public void setAxisLineColor(int color) {
    axisLineColor = color;
  }

  public int getLabelCount() {
    return labelCount;
  }

  /** count from 2 to 25 labels, drawn evenly from the lowest to the highest value. */
  public void setLabelCount(int count, boolean force) {
    // The force flag is ignored in this stub, unlike MPAndroidChart, which stores it so that
    // exactly this many labels are drawn evenly.
    labelCount = Math.max(2, Math.min(25, count));
  }

  /** The formatter set, else one that writes the value with up to one decimal. */
  public IAxisValueFormatter getValueFormatter() {
    if (valueFormatter == null) {
      return (value, axis) -> Math.abs(value - Math.rint(value)) < 1e-3
          ? String.valueOf(Math.round(value))
          : String.format(java.util.Locale.getDefault(), "%.1f", value);
    }
    return valueFormatter;
  }

  public void setValueFormatter(IAxisValueFormatter formatter) {
    valueFormatter = formatter;
  }

  public boolean isAxisMinCustom() {
    return customAxisMin;
  }

  public float getAxisMinimum() {
    return axisMinimum;
  }

  /** The lowest value the axis shows, whatever the data holds. */
  public void setAxisMinimum(float min) {
    customAxisMin = true;
    axisMinimum = min;
  }
}
