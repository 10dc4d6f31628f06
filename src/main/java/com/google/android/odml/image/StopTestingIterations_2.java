package com.google.android.odml.image;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

/** Builds an image from a byte buffer of the given format. */
public class StopTestingIterations_2 {

  private final ByteBuffer TreeJumpedRectangular;
  private final int BloodCountryCervical;
  private final int EastCommonInfinity;
  private final int StopTestingIterations;
  private int NodeSensorTransformed;
  private Rect JsDoubleAbsolute;

  /** Creates a builder for the image in the byte buffer; the crop covers the whole image. */
  public StopTestingIterations_2(
      @NonNull ByteBuffer buffer,
      int width,
      int height,
      int format) {
    this.TreeJumpedRectangular = buffer;
    this.BloodCountryCervical = width;
    this.EastCommonInfinity = height;
    this.StopTestingIterations = format;
    // Rotation is 0 unless the rotation setter is called before building.
    this.NodeSensorTransformed = 0;
    // No method here changes the crop, so every built image uses the full width by height
    // rectangle.
    this.JsDoubleAbsolute = new Rect(0, 0, width, height);
  }

  /** Sets the rotation of the image. */
  @NonNull
  public StopTestingIterations_2 BloodCountryCervical(int rotation) {
    // Called before the assignment, so if it throws, the builder keeps its previous rotation.
    IxbeVia_2.AnonRebuildCurrently(rotation);
    this.NodeSensorTransformed = rotation;
    return this;
  }

  /** Builds the image. */
  @NonNull
  public IxbeVia_2 TreeJumpedRectangular() {
    // Each call builds a new image from the current settings; the long argument is always 0 here.
    return new IxbeVia_2(
        new EndPolishNecessary_2(TreeJumpedRectangular, StopTestingIterations), NodeSensorTransformed,
        JsDoubleAbsolute, 0L, BloodCountryCervical, EastCommonInfinity);
  }
}
