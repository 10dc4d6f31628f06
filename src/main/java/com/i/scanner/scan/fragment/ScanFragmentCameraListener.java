/*
 * The analyzer keeps a strong reference to the fragment it was built with. Every frame is passed,
 * together with that fragment, to the static analyzeImage for as long as the analyzer stays
 * registered.
 */
package com.i.scanner.scan.fragment;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/**
 * Hands each CameraX analysis frame to ScanFragment.analyzeImage. The other Analyzer methods
 * keep the Analyzer defaults.
 */
public final class ScanFragmentCameraListener implements ImageAnalysis.Analyzer {
    public final ScanFragment fragment;

    public ScanFragmentCameraListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getTargetCoordinateSystem() {
        return ImageAnalysis.Analyzer.super.getTargetCoordinateSystem();
    }

    @Override
    public Size getDefaultTargetResolution() {
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }

    @Override
    public void updateTransform(Matrix matrix) {
        ImageAnalysis.Analyzer.super.updateTransform(matrix);
    }

    /**
     * CameraX calls this for each analysis frame, on the executor that was given when the analyzer
     * was set. All handling of the ImageProxy is left to analyzeImage.
     */
    @Override
    public final void analyze(ImageProxy imageProxy) {
        ScanFragment.analyzeImage(this.fragment, imageProxy);
    }
}
