/*
 * Reads and writes one FlatBuffers table with seven slots: nested table references in slots 0 and
 * 3, floats in slots 1, 2, 4 and 5, and a short in slot 6. The static root readers position an
 * instance on a buffer. Each getter then looks up its slot through the vtable and returns a
 * default when the slot is absent. Writing uses a FlatBufferBuilder in one of two ways. Either
 * call HooksRotorsCentimeter once, or call MealArraysParticipants, then any per-slot adders, then
 * EndPolishNecessary. The nested tables must be finished first because the builder cannot nest
 * objects.
 */
package com.google.ar.schemas.motive;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TrashMattingFlatness extends Table {
  public static TrashMattingFlatness AdoptAscentDownloaded(ByteBuffer byteBuffer, TrashMattingFlatness obj) {
    // Sets the caller's buffer to little-endian, and the buffer keeps that order afterwards. The
    // int at position() is the root offset relative to that position, so a buffer at position 8
    // holding 16 puts the table at 24.
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    return (obj.TreeJumpedRectangular(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer));
  }
  public static TrashMattingFlatness EndsNumbersRational(ByteBuffer byteBuffer) { return AdoptAscentDownloaded(byteBuffer, new TrashMattingFlatness()); }
  /**
   * The int at the table start is a signed distance back to the vtable, so a table at 100 holding
   * 12 has its vtable at 88. The vtable's first short is its byte size, which __offset uses to
   * treat higher slots as absent.
   */
  public final void __init(int i, ByteBuffer byteBuffer) { bb_pos = i; bb = byteBuffer; vtable_start = bb_pos - byteBuffer.getInt(bb_pos); vtable_size = bb.getShort(vtable_start); }
  public final TrashMattingFlatness TreeJumpedRectangular(int i, ByteBuffer byteBuffer) { __init(i, byteBuffer); return this; }

  public final float NeedsAscentArbitrary() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public final float TrashMattingFlatness() { int o = __offset(8); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public final com.google.ar.schemas.motive.AdoptAscentDownloaded DidPassiveAcceptable() { return PairLinkingKilobytes(new com.google.ar.schemas.motive.AdoptAscentDownloaded()); }
  /**
   * Follows the offset in slot 0 and re-points obj at the referenced table, so repeated calls can
   * share one object; returns null when no header was added.
   */
  public final com.google.ar.schemas.motive.AdoptAscentDownloaded PairLinkingKilobytes(com.google.ar.schemas.motive.AdoptAscentDownloaded obj) { int o = __offset(4); return o != 0 ? obj.TreeJumpedRectangular(__indirect(o + bb_pos), bb) : null; }
  public final com.google.ar.schemas.motive.NeedsAscentArbitrary WeakProtectVertically() { return NowLegacyContained(new com.google.ar.schemas.motive.NeedsAscentArbitrary()); }
  public final com.google.ar.schemas.motive.NeedsAscentArbitrary NowLegacyContained(com.google.ar.schemas.motive.NeedsAscentArbitrary obj) { int o = __offset(10); return o != 0 ? obj.TreeJumpedRectangular(__indirect(o + bb_pos), bb) : null; }
  public final float BloodCountryCervical() { int o = __offset(12); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public final float EastSurfingDisables() { int o = __offset(14); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  /**
   * Builder and reader both use 32767 as the default, so a flag of 32767 is not stored and still
   * reads back as 32767.
   */
  public final short RugbyVisitsDistributing() { int o = __offset(16); return o != 0 ? bb.getShort(o + bb_pos) : (short)32767; }

  public static void MealArraysParticipants(FlatBufferBuilder builder) { builder.startObject(7); }
  public static void IxbeVia(FlatBufferBuilder builder, float score) { builder.addFloat(1, score, 0.0); }
  public static void JsDoubleAbsolute(FlatBufferBuilder builder, float angle) { builder.addFloat(2, angle, 0.0); }
  public static void NodeSensorTransformed(FlatBufferBuilder builder, int headerOffset) { builder.addOffset(0, headerOffset, 0); }
  public static void StopTestingIterations(FlatBufferBuilder builder, int bodyOffset) { builder.addOffset(3, bodyOffset, 0); }
  public static void EastCommonInfinity(FlatBufferBuilder builder, float width) { builder.addFloat(4, width, 0.0); }
  public static void ModesFailureAssociated(FlatBufferBuilder builder, float height) { builder.addFloat(5, height, 0.0); }
  public static void AnonRebuildCurrently(FlatBufferBuilder builder, short flag) { builder.addShort(6, flag, 32767); }
  public static int EndPolishNecessary(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }

  public static int HooksRotorsCentimeter(FlatBufferBuilder builder,
      int headerOffset,
      float score,
      float angle,
      int bodyOffset,
      float width,
      float height,
      short flag) {
    builder.startObject(7);
    // Fields are added from largest to smallest, with the 4-byte floats and offsets first and the
    // 2-byte short last, so the builder needs no padding between them. Slot numbers, not add
    // order, decide where readers find each field.
    TrashMattingFlatness.ModesFailureAssociated(builder, height);
    TrashMattingFlatness.EastCommonInfinity(builder, width);
    TrashMattingFlatness.StopTestingIterations(builder, bodyOffset);
    TrashMattingFlatness.JsDoubleAbsolute(builder, angle);
    TrashMattingFlatness.IxbeVia(builder, score);
    TrashMattingFlatness.NodeSensorTransformed(builder, headerOffset);
    TrashMattingFlatness.AnonRebuildCurrently(builder, flag);
    return TrashMattingFlatness.EndPolishNecessary(builder);
  }
}
