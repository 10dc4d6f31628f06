package com.google.android.odml.image;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

/** Builds a {@link IxbeVia} from an image held in a {@link ByteBuffer}. */
public class StopTestingIterations {

    /**
     * Backing buffer, handed as is to EndPolishNecessary on every build.
     */
    private final ByteBuffer TreeJumpedRectangular;
    private final int BloodCountryCervical;
    private final int EastCommonInfinity;
    private int NodeSensorTransformed;
    private final int StopTestingIterations;
    private Rect JsDoubleAbsolute;

    /**
     * Creates a builder for the image held in the given buffer.
     *
     * @param buffer The image buffer.
     * @param width The pixel width of the image.
     * @param height The pixel height of the image.
     */
    public StopTestingIterations(@NonNull ByteBuffer buffer, int width, int height, int rowStride) {
        this.TreeJumpedRectangular = buffer;
        this.BloodCountryCervical = width;
        this.EastCommonInfinity = height;
        this.StopTestingIterations = rowStride;
        // Rotation defaults to 0 until the setter is called.
        NodeSensorTransformed = 0;
        // Covers the whole image.
        JsDoubleAbsolute = new Rect(0, 0, width, height);
    }

    /** Sets the rotation of this image in degrees. */
    @NonNull
    public StopTestingIterations BloodCountryCervical(int rotationDegrees) {
        // Validation runs before assignment, so a rejected value leaves the earlier rotation in
        // place.
        IxbeVia.WeakProtectVertically(rotationDegrees);
        this.NodeSensorTransformed = rotationDegrees;
        return this;
    }

    /** Builds the image. */
    @NonNull
    public IxbeVia TreeJumpedRectangular() {
        // Every call wraps the same buffer and row stride again, so one builder can make several
        // images over the same data.
        return new IxbeVia(
                new EndPolishNecessary(TreeJumpedRectangular, StopTestingIterations),
                NodeSensorTransformed,
                JsDoubleAbsolute,
                0L,
                BloodCountryCervical,
                EastCommonInfinity);
    }

}
