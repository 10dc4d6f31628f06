// Stand-in for ML Kit's com.google.mlkit.vision.common.internal.CommonConvertUtils (ML Kit is not on
// Maven Central): maps a detected barcode's box and corners through a matrix, as Barcode asks.
package com.google.mlkit.vision.common.internal;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

public final class CommonConvertUtils {
  private CommonConvertUtils() {}

  /** Maps the rect in place; the edges are truncated back to ints. */
  public static void transformRect(Rect rect, Matrix matrix) {
    RectF rectF = new RectF(rect);
    matrix.mapRect(rectF);
    rect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
  }

  /** Maps each point in place. */
  public static void transformPointArray(Point[] points, Matrix matrix) {
    float[] xy = new float[points.length * 2];
    for (int i = 0; i < points.length; i++) {
      xy[2 * i] = points[i].x;
      xy[2 * i + 1] = points[i].y;
    }
    matrix.mapPoints(xy);
    for (int i = 0; i < points.length; i++) {
      points[i].set((int) xy[2 * i], (int) xy[2 * i + 1]);
    }
  }
}
