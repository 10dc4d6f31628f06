// Stand-in for Sceneform UX (com.google.ar.sceneform.ux, not served by Maven Central; no camera or AR session here):
// the fragment shows an ArSceneView. The stand-in world has one horizontal floor plane 1 m below the camera,
// seen from above: the view's width spans 1 m of floor, its centre column is x = 0 and its bottom edge lies
// 0.3 m in front of the camera (-z). A tap on the view hits that floor at the point under the finger and
// reaches the tap listener with a HitResult at that pose, the plane and the MotionEvent.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.ArSceneView;

public abstract class BaseArFragment extends Fragment {
    private static final float FLOOR_WIDTH_M = 1f;
    private static final float FLOOR_BELOW_CAMERA_M = 1f;
    private static final float NEAR_EDGE_M = 0.3f;

    private ArSceneView arSceneView;
    private OnTapArPlaneListener onTapArPlaneListener;
    private float downX;
    private float downY;

    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public void setOnTapArPlaneListener(OnTapArPlaneListener listener) {
        onTapArPlaneListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        arSceneView = new ArSceneView(inflater.getContext());
        frame.addView(arSceneView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int slop = ViewConfiguration.get(inflater.getContext()).getScaledTouchSlop();
        arSceneView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                return true;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP
                    && Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) {
                onTap(v, event);
                v.performClick();
                return true;
            }
            return false;
        });
        return frame;
    }

    /**
     * Every tap with a listener set reaches it here, with a new Plane each time; Sceneform calls
     * the listener only when the ARCore hit test meets a tracked plane under the finger, and not
     * while the camera is not tracking.
     */
    private void onTap(View v, MotionEvent event) {
        if (onTapArPlaneListener == null || v.getWidth() == 0) return;
        float metresPerPixel = FLOOR_WIDTH_M / v.getWidth();
        float x = (event.getX() - v.getWidth() / 2f) * metresPerPixel;
        float z = -(NEAR_EDGE_M + (v.getHeight() - event.getY()) * metresPerPixel);
        float y = -FLOOR_BELOW_CAMERA_M;
        onTapArPlaneListener.onTapPlane(new HitResult(Pose.makeTranslation(x, y, z)), new Plane(), event);
    }
}
