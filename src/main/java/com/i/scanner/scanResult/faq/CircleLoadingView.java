/*
 * Draws eight dots spaced evenly around a ring and animates their sizes with a ValueAnimator that
 * restarts every second. The first onDraw measures the centre and orbit and starts the animator.
 * While the animator runs, each later onDraw copies its value into baseRadius and invalidates
 * again. Dot k gets radius triangleWave(baseRadius + 2k), so neighbouring dots sit at shifted
 * phases of the same wave.
 */
package com.i.scanner.scanResult.faq;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.i.scanner.R;

public class CircleLoadingView extends View {
    private ValueAnimator animator;

    private Paint paint;
    //动画的周期
    private int period = 22;
    /**
     * Computed once, on the first draw, from the view size at that moment.
     */
    private int centerX, centerY;
    //整圆的角度
    private float totalAngle;
    //旋转的圆环的半径
    private float orbitRadius;

    /**
     * Makes sure the one-time setup in onDraw runs only once.
     */
    private boolean initialized = false;
    //基础半径
    private float baseRadius = 10;

    /**
     * Maps x to a radius between 0 and period/2, which is 11 with integer division. Inputs range
     * from 0 to 36, that is baseRadius 0 to 22 plus up to 14. For example, x=15 gives 22-15=7,
     * x=25 gives 25-22=3, and x=36 gives 44-36=8.
     */
    private float triangleWave(float x) {
        if (x <= period / 2) {
            return x;
        } else if (x < period) {
            return period - x;
        } else if (x < period * 3 / 2) {
            return x - period;
        } else {
            return period * 2 - x;
        }
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public CircleLoadingView(Context context) {
        super(context);
        initPaint(context);
    }

    private void initPaint(Context context){
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.tips_red));
    }

    /**
     * Runs a linear 1000 ms sweep from 0 to period. It then posts itself again after that
     * duration, so the sweep restarts every second. The extra invalidate calls make drawing resume
     * after a finished cycle has stopped calling invalidate itself.
     */
    private void startAnimation(){
        if (animator==null) {
            animator = ValueAnimator.ofFloat(0, period);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(1000);
            animator.start();
        }else {
            animator.start();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation();
                CircleLoadingView.this.invalidate();
            }
        },animator.getDuration());
        invalidate();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!initialized) {
            initialized = true;
            startAnimation();
            //初始化数值
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
            totalAngle = (float) (Math.PI * 2);
            // The orbit sits period (22) pixels inside the horizontal edge. Since the largest dot
            // radius is 11, the dots stay inside the view.
            orbitRadius = centerX - period;
        }

        // Each dot sits at angle k*45°. x uses sin and y uses cos, so dot 0 is directly below the
        // centre and dot 2 is to its right, because screen y grows downward.
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(totalAngle / 8 * 0)),
                (float) (centerY + orbitRadius * Math.cos(totalAngle / 8 * 0)),
                triangleWave(baseRadius + 0),
                paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(totalAngle / 8 * 1)),
                (float) (centerY + orbitRadius * Math.cos(totalAngle / 8 * 1)),
                triangleWave(baseRadius + 2),
                paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(totalAngle / 8 * 2)),
                (float) (centerY + orbitRadius * Math.cos(totalAngle / 8 * 2)),
                triangleWave(baseRadius + 4),
                paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(totalAngle / 8 * 3)),
                (float) (centerY + orbitRadius * Math.cos(totalAngle / 8 * 3)),
                triangleWave(baseRadius + 6),
                paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(totalAngle / 8 * 4)),
                (float) (centerY + orbitRadius * Math.cos(totalAngle / 8 * 4)),
                triangleWave(baseRadius + 8),
                paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(totalAngle / 8 * 5)),
                (float) (centerY + orbitRadius * Math.cos(totalAngle / 8 * 5)),
                triangleWave(baseRadius + 10),
                paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(totalAngle / 8 * 6)),
                (float) (centerY + orbitRadius * Math.cos(totalAngle / 8 * 6)),
                triangleWave(baseRadius + 12),
                paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(totalAngle / 8 * 7)),
                (float) (centerY + orbitRadius * Math.cos(totalAngle / 8 * 7)),
                triangleWave(baseRadius + 14),
                paint);

        // Keeps requesting frames only while a sweep is running. Once the sweep ends, redrawing
        // waits for the posted restart.
        if (animator.isRunning()) {

            // ofFloat animators yield a Float, here a value between 0 and 22.
            baseRadius = (float) animator.getAnimatedValue();
            invalidate();

        }
    }
}
