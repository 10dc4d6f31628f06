// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.ILineDataSet (com.github.PhilJay:MPAndroidChart is not on Maven Central): what
// LineChart reads of a line's data and style.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
  int getEntryCount();

  Entry getEntryForIndex(int index);

  float getYMin();

  float getYMax();

  float getXMin();

  float getXMax();

  String getLabel();

  int getColor();

  /** In dp. */
  float getLineWidth();

  boolean isDrawFilledEnabled();

  Drawable getFillDrawable();

  int getFillColor();

  boolean isDrawCirclesEnabled();

  int getCircleColor(int index);

  boolean isDrawValuesEnabled();

  void setDrawValues(boolean enabled);
}
