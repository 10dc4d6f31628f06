package com.i.scanner.scan.fragment;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SigmaVisionExbibits_2;

/**
 * Hands each CameraX analysis frame to ScanFragment.analyzeImage. The other Analyzer methods
 * delegate to SigmaVisionExbibits_2, passing this analyzer.
 */
public final class ScanFragmentCameraListener implements ImageAnalysis.Analyzer {
    public final ScanFragment fragment;

    public ScanFragmentCameraListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getTargetCoordinateSystem() {
        return SigmaVisionExbibits_2.TreeJumpedRectangular(this);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return SigmaVisionExbibits_2.BloodCountryCervical(this);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        SigmaVisionExbibits_2.EastCommonInfinity(this, matrix);
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // analyzeImage takes over the frame. CameraX holds back further frames until the
        // ImageProxy is closed.
        ScanFragment.analyzeImage(this.fragment, imageProxy);
    }
}
