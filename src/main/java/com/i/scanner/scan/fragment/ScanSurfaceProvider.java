/*
 * Connects CameraX image analysis to ScanFragment: the analyzer keeps the fragment it was built
 * with and forwards each frame to ScanFragment's static analyzeImage method.
 */
package com.i.scanner.scan.fragment;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class ScanSurfaceProvider implements ImageAnalysis.Analyzer {

    public final ScanFragment fragment;

    public ScanSurfaceProvider(ScanFragment scanFragment) {

        fragment = scanFragment;
    }

    // Hands each analyzed camera frame to the fragment.
    @Override
    public final void analyze(ImageProxy imageProxy) {
        ScanFragment.analyzeImage(fragment, imageProxy);
    }
}
