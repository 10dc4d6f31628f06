/*
 * Eases animation time along a cubic Bezier curve that runs from (0,0) to (1,1), with two control
 * points. It finds the curve parameter whose x value first reaches the time, then returns the y
 * value at that parameter. lastIndex and progress hold state between calls, so a later call starts
 * its search where the previous one stopped.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class CubicBezierInterpolator implements Interpolator {
	private static final int PRECISION_LEVEL = 4096;
	private int lastIndex = 0;
	private final PointF controlPoint1 = new PointF();
	private final PointF controlPoint2 = new PointF();
	private float progress = 0;

	public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
		controlPoint1.x = x1;
		controlPoint1.y = y1;
		controlPoint2.x = x2;
		controlPoint2.y = y2;
	}

	@Override
	public float getInterpolation(float timePercent) {
		// Restarts the search from step zero when the time is below the stored index.
		if (timePercent < lastIndex) {
			lastIndex = 0;
		}
		// Linear scan over 4096 parameter steps. If no step reaches the time, progress keeps its
		// last value of 4095/4096.
		for (int index = lastIndex; index < PRECISION_LEVEL; index++) {
			progress = index * (1f / PRECISION_LEVEL);
			if (calculateBezier(progress, controlPoint1.x, controlPoint2.x) >= timePercent) {
				lastIndex = index;
				break;
			}
		}
		return (float) calculateBezier(progress, controlPoint1.y, controlPoint2.y);
	}

	/**
	 * Evaluates one coordinate of the cubic Bezier with P0=0 and P3=1. For example, t=0.5 with
	 * controls 0.25 and 0.75 gives 0.09375+0.28125+0.125=0.5.
	 */
	public static double calculateBezier(double progress, double controlPoint1, double controlPoint2) {
		return 3 * (1 - progress) * (1 - progress) * progress * controlPoint1 + 3 * (1 - progress) * progress * progress
				* controlPoint2 + progress * progress * progress;
	}
}
