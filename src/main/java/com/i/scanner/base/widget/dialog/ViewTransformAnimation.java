/*
 * Lets code set alpha, pivot, translation, rotation and scale on a view by attaching a zero-length
 * animation that holds those values and reapplies them each time the view draws. Each transform
 * setter records the view's current drawn bounds, stores the new value, then invalidates the union
 * of old and new bounds in the parent, so both the area left and the area entered are redrawn.
 * applyMatrix builds the one matrix used both for drawing and for those bounds. A weak map keeps
 * one instance per view.
 */
package com.i.scanner.base.widget.dialog;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {
    /**
     * Parses the string SDK level from Build.VERSION and compares it with 11.
     */
    public static final boolean IS_PRE_HONEYCOMB = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
    /**
     * Weak keys let an entry go once its view is no longer referenced elsewhere; of() looks up and
     * stores instances here.
     */
    public static final WeakHashMap<View, ViewTransformAnimation> ANIMATORS = new WeakHashMap<>();

    /**
     * Held weakly so the animation does not keep the view alive; once it is gone, each method does
     * nothing or returns 0.
     */
    private final WeakReference<View> viewRef;
    /**
     * Reused by applyMatrix for 3D rotation; save and restore around each use leave it unrotated
     * between calls.
     */
    private final Camera camera = new Camera();

    private float alpha = 1f;
    private float pivotX;
    private float pivotY;
    private float translationX;
    private float translationY;
    private float rotation;
    private float rotationX;
    private float rotationY;
    private float scaleX = 1f;
    private float scaleY = 1f;
    /**
     * False until either pivot setter runs; while false the pivot is the view's centre.
     */
    private boolean absolutePivot;

    public ViewTransformAnimation(View view) {
        // Zero duration with fill-after keeps the transformation applied after the animation ends,
        // and setAnimation makes the view run applyTransformation as it draws.
        this.setDuration(0L);
        this.setFillAfter(true);
        view.setAnimation(this);
        this.viewRef = new WeakReference<>(view);
    }

    public float getAlpha() {
        return this.alpha;
    }

    public void setAlpha(float alpha) {
        // Redraws only on a change; alpha does not move the bounds, so the whole view is
        // invalidated rather than a parent region.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            View view = this.viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }

    }

    public float getPivotX() {
        return this.pivotX;
    }

    public void setPivotX(float pivotX) {
        // Runs on the first call even when the value matches, because switching to an absolute
        // pivot changes the result. After this call alone, pivotY keeps its stored value, 0 by
        // default, instead of half the height.
        if (!this.absolutePivot || this.pivotX != pivotX) {
            this.computeOldBounds();
            this.absolutePivot = true;
            this.pivotX = pivotX;
            this.invalidateBounds();
        }

    }

    public float getPivotY() {
        return this.pivotY;
    }

    public void setPivotY(float pivotY) {
        // Same rule as setPivotX; once either is called, both pivots are taken from the fields.
        if (!this.absolutePivot || this.pivotY != pivotY) {
            this.computeOldBounds();
            this.absolutePivot = true;
            this.pivotY = pivotY;
            this.invalidateBounds();
        }

    }

    public float getTranslationX() {
        return this.translationX;
    }

    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            // Old bounds must be captured before the field changes, otherwise the union would miss
            // the area the view is leaving.
            this.computeOldBounds();
            this.translationX = translationX;
            this.invalidateBounds();
        }

    }

    public float getTranslationY() {
        return this.translationY;
    }

    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            this.computeOldBounds();
            this.translationY = translationY;
            this.invalidateBounds();
        }

    }

    public float getRotation() {
        return this.rotation;
    }

    public void setRotation(float rotation) {
        if (this.rotation != rotation) {
            this.computeOldBounds();
            this.rotation = rotation;
            this.invalidateBounds();
        }

    }

    public float getRotationX() {
        return this.rotationX;
    }

    public void setRotationX(float rotationX) {
        if (this.rotationX != rotationX) {
            this.computeOldBounds();
            this.rotationX = rotationX;
            this.invalidateBounds();
        }

    }

    public float getRotationY() {
        return this.rotationY;
    }

    public void setRotationY(float rotationY) {
        if (this.rotationY != rotationY) {
            this.computeOldBounds();
            this.rotationY = rotationY;
            this.invalidateBounds();
        }

    }

    public float getScaleX() {
        return this.scaleX;
    }

    public void setScaleX(float scaleX) {
        // Applying 1 leaves applyMatrix skipping the scale step entirely.
        if (this.scaleX != scaleX) {
            this.computeOldBounds();
            this.scaleX = scaleX;
            this.invalidateBounds();
        }

    }

    public float getScaleY() {
        return this.scaleY;
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            this.computeOldBounds();
            this.scaleY = scaleY;
            this.invalidateBounds();
        }

    }

    public float getX() {
        View view = this.viewRef.get();
        if (view == null) {
            return 0.0F;
        } else {
            // Layout left plus translation gives the x at which the view appears in its parent,
            // e.g. left 40 and translationX 10 give 50.
            return view.getLeft() + this.translationX;
        }
    }

    public void setX(float x) {
        View view = this.viewRef.get();
        if (view != null) {
            // Converts the absolute x into a translation from the layout left; with left 40,
            // setX(50) sets translationX to 10.
            this.setTranslationX(x - view.getLeft());
        }

    }

    public float getY() {
        View view = this.viewRef.get();
        if (view == null) {
            return 0.0F;
        } else {
            return view.getTop() + this.translationY;
        }
    }

    public void setY(float y) {
        View view = this.viewRef.get();
        if (view != null) {
            this.setTranslationY(y - view.getTop());
        }

    }

    public int getScrollX() {
        View view = this.viewRef.get();
        return view == null ? 0 : view.getScrollX();
    }

    public void setScrollX(int value) {
        View view = this.viewRef.get();
        if (view != null) {
            // Scrolls the view's content and keeps the current y scroll.
            view.scrollTo(value, view.getScrollY());
        }

    }

    public int getScrollY() {
        View view = this.viewRef.get();
        return view == null ? 0 : view.getScrollY();
    }

    public void setScrollY(int value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.scrollTo(view.getScrollX(), value);
        }

    }

    /** Returns the animation attached to the view, creating a new one if the view has none or another. */
    public static ViewTransformAnimation of(View view) {
        ViewTransformAnimation animation = ANIMATORS.get(view);
        // The view's current animation is compared because another call to setAnimation may have
        // replaced this one; the new instance starts from default values, so earlier transforms
        // are not carried over.
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            ANIMATORS.put(view, animation);
        }

        return animation;
    }

    private void computeOldBounds() {
        View view = this.viewRef.get();
        if (view != null) {
            this.computeBounds(this.oldBounds, view);
        }

    }

    private final RectF oldBounds = new RectF();
    private final RectF newBounds = new RectF();

    private void invalidateBounds() {
        View view = this.viewRef.get();
        // Without a parent there is nothing to invalidate; oldBounds must already hold the bounds
        // from before the change.
        if (view != null && view.getParent() != null) {
            this.computeBounds(this.newBounds, view);
            // After the union, floor and ceil widen the float rectangle to whole pixels so partly
            // covered edge pixels are redrawn too.
            this.newBounds.union(this.oldBounds);
            ((View) view.getParent()).invalidate((int) Math.floor(this.newBounds.left), (int) Math.floor(this.newBounds.top), (int) Math.ceil(this.newBounds.right), (int) Math.ceil(this.newBounds.bottom));
        }

    }

    private final Matrix matrix = new Matrix();

    private void computeBounds(final RectF bounds, View view) {
        // Starts from the view's own rectangle in local coordinates, maps it through the same
        // matrix used for drawing, then offsets by left and top to get parent coordinates.
        bounds.set(0.0F, 0.0F, view.getWidth(), view.getHeight());
        this.matrix.reset();
        this.applyMatrix(this.matrix, view);
        this.matrix.mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        // Swaps edges if the mapped rectangle came out reversed, keeping left at most right and
        // top at most bottom for the union and invalidate.
        if (bounds.right < bounds.left) {
            float right = bounds.right;
            bounds.right = bounds.left;
            bounds.left = right;
        }

        if (bounds.bottom < bounds.top) {
            float top = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = top;
        }

    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        View view = this.viewRef.get();
        if (view != null) {
            transformation.setAlpha(this.alpha);
            this.applyMatrix(transformation.getMatrix(), view);
        }

    }

    private void applyMatrix(Matrix m, View view) {
        float width = view.getWidth();
        float height = view.getHeight();
        boolean absolute = this.absolutePivot;
        float px;
        // While no pivot has been set, a view 100 wide and 60 high turns and scales about (50,
        // 30).
        if (this.absolutePivot) {
            px = this.pivotX;
        } else {
            px = width / 2.0F;
        }

        float py;
        if (absolute) {
            py = this.pivotY;
        } else {
            py = height / 2.0F;
        }

        float rotateX = this.rotationX;
        float rotateY = this.rotationY;
        float rotateZ = this.rotation;
        // The camera's matrix replaces m's contents, so this branch runs first and the scale and
        // translation are added after it.
        if (rotateX != 0.0F || rotateY != 0.0F || rotateZ != 0.0F) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotateX);
            camera.rotateY(rotateY);
            // The stored rotation is passed to the camera's Z rotation with its sign flipped.
            camera.rotateZ(-rotateZ);
            camera.getMatrix(m);
            camera.restore();
            // The camera rotates about the origin; moving the pivot to the origin first and back
            // afterwards makes the view turn about the pivot.
            m.preTranslate(-px, -py);
            m.postTranslate(px, py);
        }

        float sx = this.scaleX;
        float sy = this.scaleY;
        if (sx != 1.0F || sy != 1.0F) {
            m.postScale(sx, sy);
            // Scaling about the origin moves the pivot; this shift puts it back. With width 100,
            // px 50, sx 2 the pivot goes to 100, and the shift -(0.5)*(200-100) = -50 returns it
            // to 50.
            m.postTranslate(-(px / width) * (sx * width - width), -(py / height) * (sy * height - height));
        }

        // Translation comes last so it is neither scaled nor rotated.
        m.postTranslate(this.translationX, this.translationY);
    }
}
