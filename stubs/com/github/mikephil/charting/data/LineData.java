// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (com.github.PhilJay:MPAndroidChart is not on Maven Central): the lines of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
  private final List<ILineDataSet> dataSets;

  public LineData(List<ILineDataSet> dataSets) {
    this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
  }

  public List<ILineDataSet> getDataSets() {
    return dataSets;
  }

  /** For every line. */
  public void setDrawValues(boolean enabled) {
    for (ILineDataSet set : dataSets) {
      set.setDrawValues(enabled);
    }
  }

  public int getEntryCount() {
    int count = 0;
    for (ILineDataSet set : dataSets) {
      count += set.getEntryCount();
    }
    return count;
  }
}
