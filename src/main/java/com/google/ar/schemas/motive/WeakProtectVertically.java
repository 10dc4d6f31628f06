/*
 * Reads and writes a fixed 12-byte struct of three floats at offsets 0, 4 and 8, with no vtable,
 * so __init records only position and buffer.
 */
package com.google.ar.schemas.motive;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

import java.nio.ByteBuffer;

public final class WeakProtectVertically extends Struct {
  public final void __init(int i, ByteBuffer byteBuffer) { bb_pos = i; bb = byteBuffer; }
  public final WeakProtectVertically TreeJumpedRectangular(int i, ByteBuffer byteBuffer) { __init(i, byteBuffer); return this; }

  public final float value() { return bb.getFloat(bb_pos); }
  public final float StopTestingIterations() { return bb.getFloat(bb_pos + 4); }
  public final float EastCommonInfinity() { return bb.getFloat(bb_pos + 8); }

  public static int BloodCountryCervical(FlatBufferBuilder builder, float x, float y, float z) {
    // Aligns to 4 and reserves 12 bytes; writing z, y, x back to front leaves x at offset 0 for
    // value(), y at 4 and z at 8.
    builder.prep(4, 12);
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }
}
