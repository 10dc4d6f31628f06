// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.MarkerView (com.github.PhilJay:MPAndroidChart is not on Maven Central): a marker made
// from a layout, drawn at the tapped entry moved by getOffset().
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {
  public MarkerView(Context context, int layoutResource) {
    super(context);
    View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
    inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    measureAndLayout();
  }

  private void measureAndLayout() {
    measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
  }

  @Override
  public MPPointF getOffset() {
    return new MPPointF();
  }

  /** Subclasses fill in the views first, then call this to measure them again. */
  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    measureAndLayout();
  }

  @Override
  public void draw(Canvas canvas, float posX, float posY) {
    // The offset from getOffset() is used as it is, unlike MPAndroidChart's MarkerView, which goes
    // through getOffsetForDrawingAtPoint to keep the marker inside the chart.
    MPPointF offset = getOffset();
    int saveId = canvas.save();
    canvas.translate(posX + offset.x, posY + offset.y);
    draw(canvas);
    canvas.restoreToCount(saveId);
  }
}
