/*
 * Reads and writes a root FlatBuffers table in a buffer stamped with a four-character file
 * identifier. Slot 0 holds a vector of strings, read by index with NodeSensorTransformed and
 * counted by JsDoubleAbsolute. Slot 1 holds a vector of nested tables, read with IxbeVia or
 * AnonRebuildCurrently and counted by ModesFailureAssociated. To build, create the strings and
 * element tables, pack them into vectors, call NowLegacyContained, and finish with
 * HooksRotorsCentimeter or with the size-prefixed EndPolishNecessary.
 */
package com.google.ar.schemas.motive;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TreeJumpedRectangular extends Table {
  public static TreeJumpedRectangular AdoptAscentDownloaded(ByteBuffer byteBuffer, TreeJumpedRectangular obj) {
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    return (obj.BloodCountryCervical(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer));
  }
  public static TreeJumpedRectangular EndsNumbersRational(ByteBuffer byteBuffer) { return AdoptAscentDownloaded(byteBuffer, new TreeJumpedRectangular()); }
  /**
   * Checks the four bytes after the root offset against the identifier that the two finish methods
   * write.
   */
  public static boolean TreeJumpedRectangular(ByteBuffer byteBuffer) { return Table.__has_identifier(byteBuffer, "ALIS"); }
  public static void HooksRotorsCentimeter(FlatBufferBuilder builder, int offset) { builder.finish(offset, "ALIS"); }
  public static void EndPolishNecessary(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset, "ALIS"); }
  public final void __init(int i, ByteBuffer byteBuffer) { bb_pos = i; bb = byteBuffer; vtable_start = bb_pos - byteBuffer.getInt(bb_pos); vtable_size = bb.getShort(vtable_start); }
  public final TreeJumpedRectangular BloodCountryCervical(int i, ByteBuffer byteBuffer) { __init(i, byteBuffer); return this; }

  /**
   * Elements are 4-byte offsets, so element j lies at the vector start plus j*4. j is not
   * range-checked and must stay below JsDoubleAbsolute(). Returns null when the vector is absent.
   */
  public final String NodeSensorTransformed(int j) { int o = __offset(4); return o != 0 ? __string(__vector(o) + j * 4) : null; }
  public final int JsDoubleAbsolute() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public final com.google.ar.schemas.motive.BloodCountryCervical AnonRebuildCurrently(int j) { return IxbeVia(new com.google.ar.schemas.motive.BloodCountryCervical(), j); }
  /**
   * Uses the same indexing on slot 1 and re-points obj at element j's table.
   */
  public final com.google.ar.schemas.motive.BloodCountryCervical IxbeVia(com.google.ar.schemas.motive.BloodCountryCervical obj, int j) { int o = __offset(6); return o != 0 ? obj.TreeJumpedRectangular(__indirect(__vector(o) + j * 4), bb) : null; }
  public final int ModesFailureAssociated() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }

  public static int NowLegacyContained(FlatBufferBuilder builder,
      int namesOffset,
      int itemsOffset) {
    builder.startObject(2);
    TreeJumpedRectangular.StopTestingIterations(builder, itemsOffset);
    TreeJumpedRectangular.EastCommonInfinity(builder, namesOffset);
    return TreeJumpedRectangular.PairLinkingKilobytes(builder);
  }

  public static void RugbyVisitsDistributing(FlatBufferBuilder builder) { builder.startObject(2); }
  public static void EastCommonInfinity(FlatBufferBuilder builder, int namesOffset) { builder.addOffset(0, namesOffset, 0); }
  /**
   * Adds offsets from last to first because the builder writes back to front: for {a, b, c} it
   * adds c, b, a, and the finished vector reads a at index 0.
   */
  public static int DidPassiveAcceptable(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Starts a vector to fill by hand: add numElems offsets in reverse order, then call endVector.
   */
  public static void NeedsAscentArbitrary(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void StopTestingIterations(FlatBufferBuilder builder, int itemsOffset) { builder.addOffset(1, itemsOffset, 0); }
  public static int WeakProtectVertically(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void TrashMattingFlatness(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int PairLinkingKilobytes(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

}
