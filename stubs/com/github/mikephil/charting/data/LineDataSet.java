// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (com.github.PhilJay:MPAndroidChart is not on Maven Central): the points of one
// line with its style.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
  /** How the points are joined: straight lines (the only mode drawn here). */
  public enum Mode {
    LINEAR
  }

  private final List<Entry> entries;
  private final String label;
  private float yMin = Float.MAX_VALUE;
  private float yMax = -Float.MAX_VALUE;
  private float xMin = Float.MAX_VALUE;
  private float xMax = -Float.MAX_VALUE;
  private int color = Color.rgb(140, 234, 255);
  private int circleColor = Color.rgb(140, 234, 255);
  private int fillColor = Color.rgb(140, 234, 255);
  private float lineWidth = 2.5f;
  private boolean drawFilled;
  private boolean drawCircles = true;
  private boolean drawValues = true;
  private Drawable fillDrawable;
  private Mode mode = Mode.LINEAR;

  public LineDataSet(List<Entry> yVals, String label) {
    this.entries = yVals == null ? new ArrayList<>() : yVals;
    this.label = label;
    for (Entry e : entries) {
      yMin = Math.min(yMin, e.getY());
      yMax = Math.max(yMax, e.getY());
      xMin = Math.min(xMin, e.getX());
      xMax = Math.max(xMax, e.getX());
    }
  }

  @Override
  public int getEntryCount() {
    return entries.size();
  }

  @Override
  public Entry getEntryForIndex(int index) {
    return entries.get(index);
  }

  @Override
  public float getYMin() {
    return yMin;
  }

  @Override
  public float getYMax() {
    return yMax;
  }

  @Override
  public float getXMin() {
    return xMin;
  }

  @Override
  public float getXMax() {
    return xMax;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }

  @Override
  public float getLineWidth() {
    return lineWidth;
  }

  /** In dp, 0.2 to 10. */
  public void setLineWidth(float width) {
    lineWidth = Math.max(0.2f, Math.min(10f, width));
  }

  @Override
  public boolean isDrawFilledEnabled() {
    return drawFilled;
  }

  public void setDrawFilled(boolean filled) {
    drawFilled = filled;
  }

  @Override
  public Drawable getFillDrawable() {
    return fillDrawable;
  }

  public void setFillDrawable(Drawable drawable) {
    fillDrawable = drawable;
  }

  @Override
  public int getFillColor() {
    return fillColor;
  }

  @Override
  public boolean isDrawCirclesEnabled() {
    return drawCircles;
  }

  public void setDrawCircles(boolean enabled) {
    drawCircles = enabled;
  }

  @Override
  public int getCircleColor(int index) {
    // The index is ignored in this stub, which keeps one circle colour, unlike MPAndroidChart,
    // which looks the index up in its list of circle colours.
    return circleColor;
  }

  public void setCircleColor(int color) {
    circleColor = color;
  }

  @Override
  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  @Override
  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  public Mode getMode() {
    return mode;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }
}
