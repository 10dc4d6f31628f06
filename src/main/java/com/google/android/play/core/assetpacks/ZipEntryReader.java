/*
 * Parses a zip local file header from successive chunks: read fills the fixed 30-byte part, checks
 * the signature, derives the full header length from the name and extra lengths, then fills to
 * that length. build snapshots the gathered bytes into a ZipEntryData and resets once the header
 * is complete.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.AztecUnifiedDescendents_2;
import java.util.Arrays;

final class ZipEntryReader {
  @AztecUnifiedDescendents_2 private String name;
  private long size;
  private int compressionMethod;
  private int nameLength;
  private long signature;
  private boolean invalidSignature;
  /**
   * Header bytes start at index 0; the buffer grows by doubling and reset never shrinks it.
   */
  private byte[] buffer = new byte[4096];

  private int headerLength;
  private int bufferPosition;

  public ZipEntryReader() {
    reset();
  }

  public final int read(byte[] source, int offset, int length) {
    int i = readInto(30, source, offset, length);
    if (i == -1) {
      return -1;
    }
    int totalLength = i;
    // signature stays -1 until the first 30 bytes are in, so header fields are parsed once per
    // entry.
    if(signature == -1L) {
      long sig = FeatLabelsIntervals_2.EastCommonInfinity(buffer, 0);
      signature = sig;
      // 67324752 is the local file header signature 0x04034b50
      if(sig != 67324752){
        invalidSignature = true;
      } else {
        invalidSignature = false;

        size = FeatLabelsIntervals_2.EastCommonInfinity(buffer, 18);
        compressionMethod = FeatLabelsIntervals_2.TreeJumpedRectangular(buffer, 8);
        nameLength = FeatLabelsIntervals_2.TreeJumpedRectangular(buffer, 26);
        int extraLength = FeatLabelsIntervals_2.TreeJumpedRectangular(buffer, 28);
        // Example: name length 10 and extra length 4 give headerLength 44; a headerLength of 5000
        // doubles the 4096-byte buffer once, to 8192.
        headerLength = 30 + nameLength + extraLength;
        int sufficientHeaderBufferSize = buffer.length;
        if(sufficientHeaderBufferSize < headerLength) {
          // Double the buffer until the whole header fits
          int n = sufficientHeaderBufferSize;
          do {
            n += n;
          } while (n < headerLength);
          buffer = Arrays.copyOf(buffer, n);
        }
      }
    }
    // After a bad signature headerLength stays 30, so this copies nothing and returns 0.
    int i2 = readInto(headerLength, source, offset + totalLength, length - totalLength);
    if(i2 == -1) {
      return -1;
    }
    totalLength += i2;
    if(!invalidSignature){
      if(name == null) {
        // Decoded once per entry from the bytes after the fixed part, using the platform default
        // charset.
        name = new String(buffer, 30, nameLength);
      }
    }
    return totalLength;
  }

  public final ZipEntry build() {
    int i = bufferPosition;
    int i2 = headerLength;
    String str;
    long j;
    int i3;
    boolean bool;
    byte[] bArr;
    // readInto stops at its target, so bufferPosition never exceeds headerLength; when it is
    // short, the entry is marked partial and state is kept for more data.
    if (i < i2) {
      str = name;
      j = size;
      i3 = compressionMethod;
      bool = invalidSignature;
      bArr = Arrays.copyOf(buffer, i);
    } else {
      str = name;
      j = size;
      i3 = compressionMethod;
      bool = invalidSignature;
      bArr = Arrays.copyOf(buffer, i2);
    }
    // The invalid-signature flag fills the end-of-archive field.
    ZipEntryData zipEntryData = new ZipEntryData(str, j, i3, i < i2, bool, bArr);
    if (i >= i2){
      reset();
    }
    return zipEntryData;
  }

  public final void reset() {
    bufferPosition = 0;
    nameLength = -1;
    signature = -1L;
    invalidSignature = false;
    headerLength = 30;
    size = -1;
    compressionMethod = -1;
    name = null;
  }

  public final int getHeaderLength() {
    return headerLength;
  }

  // Copies bytes into the buffer until it holds n bytes; returns -1 while still short of n
  private final int readInto(int n, byte[] source, int offset, int length) {
    int bytesRead = 0;
    // Returns 0 when n bytes are already held; otherwise only the bytes taken by this call count,
    // so read can advance its offset.
    if(this.bufferPosition < n){
      int toRead = Math.min(length, n-this.bufferPosition);
      System.arraycopy(source, offset, this.buffer, this.bufferPosition, toRead);
      bufferPosition += toRead;
      if(this.bufferPosition < n){
        return -1;
      }
      bytesRead = toRead;

    }
    return bytesRead;
  }
}
