// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (com.github.PhilJay:
// MPAndroidChart is not on Maven Central): draws the lines of its LineData on a Canvas, straight
// segments between the entries, optionally filled below, with the enabled axes' labels, the
// description and the legend; animateXY grows it in; a tap marks the nearest entry with the marker.
// Dragging and scaling are not offered.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {
  private final Description description = new Description();
  private final Legend legend = new Legend();
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  /**
   * Handed out for setup but never drawn or read here, whereas MPAndroidChart draws a right axis
   * by default.
   */
  private final YAxis axisRight = new YAxis();
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint gridPaint = new Paint();
  private final RectF content = new RectF();
  private LineData data;
  private IMarker marker;
  private Highlight highlight;
  /**
   * Defaults to true here, whereas MPAndroidChart draws no grid background unless it is enabled.
   */
  private boolean drawGridBackground = true;
  private boolean scaleEnabled = true;
  private boolean dragEnabled = true;
  private float phaseX = 1f;
  private float phaseY = 1f;
  // The value range shown, worked out at each draw.
  private float xMin;
  private float xMax;
  private float yMin;
  private float yMax;

  public LineChart(Context context) {
    super(context);
    init();
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    textPaint.setTextSize(dp(10f));
    gridPaint.setStyle(Paint.Style.STROKE);
    gridPaint.setStrokeWidth(dp(1f));
  }

  private float dp(float value) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        getResources().getDisplayMetrics());
  }

  public Description getDescription() {
    return description;
  }

  public Legend getLegend() {
    return legend;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public LineData getData() {
    return data;
  }

  /** Shows the data and clears the tapped entry. */
  public void setData(LineData data) {
    this.data = data;
    highlight = null;
    invalidate();
  }

  public IMarker getMarker() {
    return marker;
  }

  public void setMarker(IMarker marker) {
    this.marker = marker;
  }

  public void setDrawGridBackground(boolean enabled) {
    drawGridBackground = enabled;
  }

  public void setScaleEnabled(boolean enabled) {
    scaleEnabled = enabled;
  }

  public boolean isDragEnabled() {
    return dragEnabled;
  }

  public void setDragEnabled(boolean enabled) {
    dragEnabled = enabled;
  }

  /** Grows the lines in from the left (x) and from the bottom (y) over the given milliseconds. */
  public void animateXY(int durationMillisX, int durationMillisY) {
    ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
    x.addUpdateListener(a -> {
      phaseX = (float) a.getAnimatedValue();
      invalidate();
    });
    ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
    y.addUpdateListener(a -> {
      phaseY = (float) a.getAnimatedValue();
      invalidate();
    });
    phaseX = 0f;
    phaseY = 0f;
    x.start();
    y.start();
  }

  private boolean hasEntries() {
    return data != null && data.getEntryCount() > 0;
  }

  private void computeRange() {
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    float dataYMin = Float.MAX_VALUE;
    float dataYMax = -Float.MAX_VALUE;
    for (ILineDataSet set : data.getDataSets()) {
      if (set.getEntryCount() == 0) continue;
      xMin = Math.min(xMin, set.getXMin());
      xMax = Math.max(xMax, set.getXMax());
      dataYMin = Math.min(dataYMin, set.getYMin());
      dataYMax = Math.max(dataYMax, set.getYMax());
    }
    // Only a custom minimum is honoured, and no bottom space is added below the data, whereas
    // MPAndroidChart also applies a custom maximum and the axis's bottom space.
    yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dataYMin;
    float range = Math.abs(dataYMax - yMin);
    if (range == 0f) {
      range = Math.max(1f, Math.abs(dataYMax));
    }
    yMax = dataYMax + range / 100f * axisLeft.getSpaceTop();
    if (xMax == xMin) {
      xMin -= 0.5f;
      xMax += 0.5f;
    }
  }

  private float px(float x) {
    return content.left + (x - xMin) / (xMax - xMin) * content.width();
  }

  private float py(float y) {
    return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!hasEntries()) {
      textPaint.setColor(0xFFF7BD33);
      textPaint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
      return;
    }
    computeRange();
    float labelHeight = textPaint.getFontSpacing();
    float left = getPaddingLeft() + dp(5f);
    float top = getPaddingTop() + dp(5f);
    float right = getWidth() - getPaddingRight() - dp(5f);
    float bottom = getHeight() - getPaddingBottom() - dp(5f);
    if (legend.isEnabled()) bottom -= labelHeight;
    if (xAxis.isEnabled()) {
      if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= labelHeight;
      else top += labelHeight;
    }
    if (axisLeft.isEnabled()) {
      left += Math.max(textPaint.measureText(axisLeft.getValueFormatter()
          .getFormattedValue(yMax, axisLeft)), textPaint.measureText(axisLeft.getValueFormatter()
          .getFormattedValue(yMin, axisLeft))) + dp(5f);
    }
    content.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));

    if (drawGridBackground) {
      gridPaint.setStyle(Paint.Style.FILL);
      gridPaint.setColor(0xFFF0F0F0);
      canvas.drawRect(content, gridPaint);
      gridPaint.setStyle(Paint.Style.STROKE);
    }
    drawAxes(canvas);
    List<ILineDataSet> sets = data.getDataSets();
    for (ILineDataSet set : sets) {
      drawSet(canvas, set);
    }
    if (description.isEnabled() && description.getText() != null) {
      textPaint.setColor(description.getTextColor());
      textPaint.setTextAlign(Paint.Align.RIGHT);
      canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5f),
          getHeight() - getPaddingBottom() - dp(5f), textPaint);
    }
    if (legend.isEnabled()) {
      float x = content.left;
      float y = getHeight() - getPaddingBottom() - dp(5f);
      textPaint.setTextAlign(Paint.Align.LEFT);
      for (ILineDataSet set : sets) {
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(set.getColor());
        canvas.drawRect(x, y - dp(8f), x + dp(8f), y, linePaint);
        textPaint.setColor(legend.getTextColor());
        String label = set.getLabel() == null ? "" : set.getLabel();
        canvas.drawText(label, x + dp(11f), y, textPaint);
        x += dp(20f) + textPaint.measureText(label);
      }
    }
    if (highlight != null && marker != null && phaseX >= 1f) {
      marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
    }
  }

  private void drawAxes(Canvas canvas) {
    if (axisLeft.isEnabled()) {
      int count = axisLeft.getLabelCount();
      textPaint.setColor(axisLeft.getTextColor());
      textPaint.setTextAlign(Paint.Align.RIGHT);
      for (int i = 0; i < count; i++) {
        // Labels are spread evenly from yMin to yMax here, whereas MPAndroidChart rounds them to a
        // round interval.
        float value = yMin + (yMax - yMin) * i / (count - 1);
        float y = py(value);
        if (axisLeft.isDrawGridLinesEnabled()) {
          gridPaint.setColor(axisLeft.getGridColor());
          canvas.drawLine(content.left, y, content.right, y, gridPaint);
        }
        canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value, axisLeft),
            content.left - dp(5f), y + textPaint.getTextSize() / 3f, textPaint);
      }
      if (axisLeft.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0) {
        gridPaint.setColor(axisLeft.getZeroLineColor());
        canvas.drawLine(content.left, py(0), content.right, py(0), gridPaint);
      }
      gridPaint.setColor(axisLeft.getAxisLineColor());
      canvas.drawLine(content.left, content.top, content.left, content.bottom, gridPaint);
    }
    if (xAxis.isEnabled()) {
      int count = xAxis.getLabelCount();
      boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
      textPaint.setColor(xAxis.getTextColor());
      textPaint.setTextAlign(Paint.Align.CENTER);
      float lineY = bottom ? content.bottom : content.top;
      float textY = bottom ? content.bottom + textPaint.getFontSpacing() : content.top - dp(3f);
      for (int i = 0; i < count; i++) {
        float value = xMin + (xMax - xMin) * i / (count - 1);
        float x = px(value);
        if (xAxis.isDrawGridLinesEnabled()) {
          gridPaint.setColor(xAxis.getGridColor());
          canvas.drawLine(x, content.top, x, content.bottom, gridPaint);
        }
        String text = xAxis.getValueFormatter().getFormattedValue(value, xAxis);
        float half = textPaint.measureText(text) / 2f;
        x = Math.max(half, Math.min(getWidth() - half, x));
        canvas.drawText(text, x, textY, textPaint);
      }
      gridPaint.setColor(xAxis.getAxisLineColor());
      canvas.drawLine(content.left, lineY, content.right, lineY, gridPaint);
    }
  }

  private void drawSet(Canvas canvas, ILineDataSet set) {
    int count = set.getEntryCount();
    if (count == 0) return;
    // The animation shows the entries up to phaseX of the line, with values times phaseY.
    int last = Math.max(0, Math.min(count - 1, (int) Math.ceil((count - 1) * phaseX)));
    // The fill reaches 0 for a line on both sides of it, else the chart's bottom (or top when all
    // values are negative).
    float base = set.getYMax() > 0 && set.getYMin() < 0 ? 0f : set.getYMin() >= 0 ? yMin : yMax;
    Path line = new Path();
    for (int i = 0; i <= last; i++) {
      Entry e = set.getEntryForIndex(i);
      float x = px(e.getX());
      float y = py(e.getY() * phaseY);
      if (i == 0) line.moveTo(x, y);
      else line.lineTo(x, y);
    }
    if (set.isDrawFilledEnabled() && last > 0) {
      Path fill = new Path(line);
      fill.lineTo(px(set.getEntryForIndex(last).getX()), py(base));
      fill.lineTo(px(set.getEntryForIndex(0).getX()), py(base));
      fill.close();
      Drawable drawable = set.getFillDrawable();
      int saveId = canvas.save();
      canvas.clipPath(fill);
      if (drawable != null) {
        drawable.setBounds((int) content.left, (int) content.top, (int) content.right,
            (int) content.bottom);
        drawable.draw(canvas);
      } else {
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor((set.getFillColor() & 0x00FFFFFF) | (85 << 24));
        canvas.drawRect(content, linePaint);
      }
      canvas.restoreToCount(saveId);
    }
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(dp(set.getLineWidth()));
    linePaint.setColor(set.getColor());
    canvas.drawPath(line, linePaint);
    for (int i = 0; i <= last; i++) {
      Entry e = set.getEntryForIndex(i);
      float x = px(e.getX());
      float y = py(e.getY() * phaseY);
      if (set.isDrawCirclesEnabled()) {
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(set.getCircleColor(i));
        // Drawn as a solid 4dp dot with no hole, whereas MPAndroidChart's default circle is 8dp
        // with a 4dp hole.
        canvas.drawCircle(x, y, dp(4f), linePaint);
      }
      if (set.isDrawValuesEnabled()) {
        textPaint.setColor(set.getColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Values are formatted with the left axis's formatter here, whereas MPAndroidChart uses
        // the data set's own value formatter.
        canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(e.getY(), axisLeft), x,
            y - dp(6f), textPaint);
      }
    }
  }

  /** A tap marks the entry nearest to it along x; a tap on the marked entry clears the mark. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!hasEntries() || content.isEmpty()) {
      return super.onTouchEvent(event);
    }
    if (event.getAction() == MotionEvent.ACTION_UP) {
      Highlight nearest = null;
      Entry nearestEntry = null;
      float best = Float.MAX_VALUE;
      List<ILineDataSet> sets = data.getDataSets();
      for (int s = 0; s < sets.size(); s++) {
        ILineDataSet set = sets.get(s);
        for (int i = 0; i < set.getEntryCount(); i++) {
          Entry e = set.getEntryForIndex(i);
          float distance = Math.abs(px(e.getX()) - event.getX());
          if (distance < best) {
            best = distance;
            nearest = new Highlight(e.getX(), e.getY(), s);
            nearest.setDraw(px(e.getX()), py(e.getY()));
            nearestEntry = e;
          }
        }
      }
      if (highlight != null && nearest != null && highlight.getX() == nearest.getX()
          && highlight.getDataSetIndex() == nearest.getDataSetIndex()) {
        highlight = null;
      } else {
        highlight = nearest;
        if (marker != null && nearestEntry != null) {
          marker.refreshContent(nearestEntry, nearest);
        }
      }
      invalidate();
      performClick();
    }
    return true;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }
}
