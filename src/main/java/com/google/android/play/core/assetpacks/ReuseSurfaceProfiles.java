/*
 * Reads one ZIP local file header whose bytes may arrive split across several calls.
 * BloodCountryCervical first buffers the fixed 30-byte part and checks the signature. A local
 * header signature fixes the size, method, name length and total header length; any other
 * signature marks end of archive. It then buffers the rest and returns the bytes consumed, or -1
 * when all the input was taken and more is needed. EastCommonInfinity snapshots the state as a
 * ParBasqueDesigner and resets the reader once the header is complete.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;
import java.util.Arrays;

// Incrementally reads a ZIP local file header from chunks of input.
final class ReuseSurfaceProfiles {
    private long EastCommonInfinity; // header signature
    private boolean IxbeVia; // end of archive reached
    private long StopTestingIterations; // compressed size
    private int AnonRebuildCurrently; // compression method
    private int NodeSensorTransformed; // name length
    @Nullable
    private String ModesFailureAssociated; // entry name
    private byte[] TreeJumpedRectangular = new byte[4096]; // header buffer
    private int JsDoubleAbsolute; // expected header length
    private int BloodCountryCervical; // bytes buffered so far

    // Copies input into the buffer until it holds expectedSize bytes; -1 if more input is needed.
    private int NodeSensorTransformed(int expectedSize, byte[] src, int srcPos, int length) {
        int readSize = 0;

        // When the buffer already holds expectedSize bytes, nothing is copied and 0 is returned.
        // Example: with expectedSize 30 and 10 bytes buffered, a 50-byte input copies 20 and
        // returns 20.
        if (this.BloodCountryCervical < expectedSize) {
            int remaining = expectedSize - BloodCountryCervical;
            readSize = Math.min(length, remaining);
            System.arraycopy(src, srcPos, this.TreeJumpedRectangular, this.BloodCountryCervical, readSize);
            this.BloodCountryCervical += readSize;

            if (this.BloodCountryCervical < expectedSize) {
                // With 10 buffered and only 5 bytes offered, those 5 are still kept (15 buffered)
                // and -1 is returned, so callers must treat the whole input as consumed.
                readSize = -1;
            }
        }

        return readSize;
    }

    public final int BloodCountryCervical(byte[] src, int pos, int length) {
        // The fixed part of a local file header is 30 bytes long.
        int headerRead = this.NodeSensorTransformed(30, src, pos, length);
        int bytesHandled = headerRead;
        int afterRead;

        if (headerRead != -1) {
            // The -1 sentinel set by StopTestingIterations ensures the signature and lengths are
            // parsed only once per header, even across many calls.
            if (this.EastCommonInfinity == -1L) {
                this.EastCommonInfinity = FeatLabelsIntervals.EastCommonInfinity(this.TreeJumpedRectangular, 0);

                // 0x04034b50: local file header signature
                if (this.EastCommonInfinity == 67324752L) {
                    this.IxbeVia = false;
                    // Reads the fields at byte offsets 18, 8, 26 and 28 of the fixed part:
                    // compressed size, method, name length and extra-field length.
                    this.StopTestingIterations = FeatLabelsIntervals.EastCommonInfinity(this.TreeJumpedRectangular, 18);
                    this.AnonRebuildCurrently = FeatLabelsIntervals.TreeJumpedRectangular(this.TreeJumpedRectangular, 8);
                    this.NodeSensorTransformed = FeatLabelsIntervals.TreeJumpedRectangular(this.TreeJumpedRectangular, 26);
                    int extraLength = FeatLabelsIntervals.TreeJumpedRectangular(this.TreeJumpedRectangular, 28);
                    // Example: a 10-byte name and no extra field give a header length of 40.
                    JsDoubleAbsolute = NodeSensorTransformed + 30 + extraLength;
                    int bufferLength = this.TreeJumpedRectangular.length;

                    // The buffer doubles until the header fits, so a 5000-byte header grows it
                    // from 4096 to 8192. Arrays.copyOf keeps the bytes already buffered.
                    if (bufferLength < JsDoubleAbsolute) {
                        do {
                            bufferLength += bufferLength;
                        } while (bufferLength < JsDoubleAbsolute);

                        this.TreeJumpedRectangular = Arrays.copyOf(this.TreeJumpedRectangular, bufferLength);
                    }
                } else {
                    // For a non-header signature the expected length stays 30, so the following
                    // read copies nothing more.
                    this.IxbeVia = true;
                }
            }

            // The second read continues right after the bytes the first read took. If the fixed
            // part was completed in an earlier call, the first read returned 0 and this read
            // starts at pos.
            afterRead = NodeSensorTransformed(JsDoubleAbsolute, src, pos + bytesHandled, length - bytesHandled);
            if (afterRead == -1) {
                return -1;
            }

            bytesHandled = bytesHandled + afterRead;
            // The name is decoded once, from the bytes after the fixed part, using the platform
            // default charset. No name is decoded at end of archive.
            if (!this.IxbeVia && this.ModesFailureAssociated == null) {
                this.ModesFailureAssociated = new String(this.TreeJumpedRectangular, 30, this.NodeSensorTransformed);
            }
        }

        return bytesHandled;
    }

    public final QuotaHandleAggregation EastCommonInfinity() {
        ParBasqueDesigner entry;
        // Fewer bytes than expected yield a partial snapshot of only the buffered bytes, and the
        // state is kept so later calls continue. If this is called before the signature is read,
        // the name is null and the size and method are -1.
        if (this.BloodCountryCervical < JsDoubleAbsolute) {
            entry = new ParBasqueDesigner(this.ModesFailureAssociated, this.StopTestingIterations, this.AnonRebuildCurrently, true,
                    this.IxbeVia, Arrays.copyOf(this.TreeJumpedRectangular, this.BloodCountryCervical));
        } else {
            entry = new ParBasqueDesigner(this.ModesFailureAssociated, this.StopTestingIterations, this.AnonRebuildCurrently, false,
                    this.IxbeVia, Arrays.copyOf(this.TreeJumpedRectangular, this.JsDoubleAbsolute));
            // After a complete header, the reset lets the next BloodCountryCervical call begin a
            // new header.
            this.StopTestingIterations();
        }

        return entry;
    }

    /**
     * Resetting the expected length to 30 makes the next read target the fixed part first. The
     * buffer is cleared logically but is never shrunk.
     */
    public final void StopTestingIterations() {
        this.BloodCountryCervical = 0;
        this.NodeSensorTransformed = -1;
        this.EastCommonInfinity = -1L;
        this.IxbeVia = false;
        this.JsDoubleAbsolute = 30;
        this.StopTestingIterations = -1L;
        this.AnonRebuildCurrently = -1;
        this.ModesFailureAssociated = null;
    }

    /**
     * Returns 30 until a local header's name and extra lengths are known, then the full header
     * length.
     */
    public final int TreeJumpedRectangular() {
        return this.JsDoubleAbsolute;
    }

    /**
     * The reset sets the -1 sentinels and the 30-byte target that BloodCountryCervical relies on.
     */
    public ReuseSurfaceProfiles() {
        this.StopTestingIterations();
    }
}
