/*
 * Helpers for mapping geometry through a Matrix and for turning an image wrapper into a vision
 * frame. The mapping methods pack coordinates into a flat x,y array, transform it with one
 * mapPoints call and write the results back into the caller's objects in place. createVisionFrame
 * branches on the wrapped image's kind (bitmap, byte buffer or media Image), reports frame metrics
 * and builds the matching frame. It returns null for an unsupported buffer format or an unknown
 * kind.
 */
package com.google.mlkit.vision.common.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.os.SystemClock;

import androidx.annotation.AztecUnifiedDescendents_2;
import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_common.zzmw;

import java.nio.ByteBuffer;
import java.util.List;

/** A collection of utility methods for image processing. */
@KeepForSdk
public class ImageUtils {

    /**
     * Transforms the Rect into the destination coordinate space.
     *
     * @param rect        The rect to be transformed.
     * @param transformer The matrix for the transformation.
     */
    @KeepForSdk
    public static void transformRect(
            @NonNull Rect rect, @NonNull Matrix transformer) {
        // Maps through floats, then casts each edge back to int, which truncates toward zero: a
        // left of 10.7 becomes 10, and -0.5 becomes 0.
        RectF rectF = new RectF(rect);
        transformer.mapRect(rectF);
        rect.set(
                (int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }

    /**
     * Converts a rotation degree to index.
     *
     * @param rotationDegree the rotation degree to be converted. The possible values are 0, 90, 180 and
     *                       270.
     */
    @KeepForSdk
    public static int rotationToIndex(int rotationDegree) {
        // Each quarter turn adds one to the index, so 90 gives 1 and 270 gives 3; any other value,
        // including 360 or -90, throws.
        switch (rotationDegree) {
            case 0:
                return 0;
            case 90:
                return 1;
            case 180:
                return 2;
            case 270:
                return 3;
            default:
                throw new IllegalArgumentException("Invalid rotation: " + rotationDegree);
        }
    }

    private static void reportFrameMetrics(
            int format, int inputSource, long processingTimestampMs, int height, int width, int sizeInBytes, int rotation) {
        // Passes the frame's format, input-source code, timestamp, height, width, byte size and
        // rotation to zzmu.zzb together with zzms.zzb("vision-common"). createVisionFrame calls
        // this once for each frame it accepts, before building the frame.
        zzmu.zzb(
                zzms.zzb("vision-common"),
                format,
                inputSource,
                processingTimestampMs,
                height,
                width,
                sizeInBytes,
                rotation);
    }

    @KeepForSdk
    public static void mapPoints(
            @NonNull List<PointF> pointFList, @NonNull Matrix transformer) {
        // Point i occupies slots 2i and 2i+1, so 3 points need 6 floats. An empty list yields an
        // empty array and nothing changes.
        float[] tmpArray = new float[2 * pointFList.size()];
        for (int i = 0; i < pointFList.size(); ++i) {
            tmpArray[2 * i] = pointFList.get(i).x;
            tmpArray[2 * i + 1] = pointFList.get(i).y;
        }
        transformer.mapPoints(tmpArray);
        for (int i = 0; i < pointFList.size(); ++i) {
            // Updates the existing PointF objects, so anyone else holding these references sees
            // the mapped values.
            pointFList.get(i).set(tmpArray[2 * i], tmpArray[2 * i + 1]);
        }
    }

    @KeepForSdk
    public static void mapPoint(@NonNull PointF pointF, @NonNull Matrix transformer) {
        float[] tmpArray = new float[]{pointF.x, pointF.y};
        transformer.mapPoints(tmpArray);
        pointF.set(tmpArray[0], tmpArray[1]);
    }

    @KeepForSdk
    public static void mapPoints(@NonNull Point[] pointArray, @NonNull Matrix transformer) {
        // Uses the same interleaved layout as the List overload, but over an array of integer
        // Points.
        float[] tmpArray = new float[2 * pointArray.length];
        for (int i = 0; i < pointArray.length; ++i) {
            tmpArray[2 * i] = pointArray[i].x;
            tmpArray[2 * i + 1] = pointArray[i].y;
        }
        transformer.mapPoints(tmpArray);
        for (int i = 0; i < pointArray.length; ++i) {
            // The cast truncates toward zero, so a mapped x of 4.9 is stored as 4, and the
            // fraction is lost.
            pointArray[i].set((int) tmpArray[2 * i], (int) tmpArray[2 * i + 1]);
        }
    }

    @AztecUnifiedDescendents_2
    @KeepForSdk
    public static com.google.mlkit.vision.common.TreeJumpedRectangular_2 createVisionFrame(
            @NonNull com.google.android.odml.image.IxbeVia_2 mediaMlImage) {
        // Only the first entry of the wrapper's list decides the branch, and it is cast to
        // NodeSensorTransformed_2.
        com.google.android.odml.image.NodeSensorTransformed_2 internalImage =
                (com.google.android.odml.image.NodeSensorTransformed_2) mediaMlImage.TreeJumpedRectangular().get(0);
        com.google.mlkit.vision.common.TreeJumpedRectangular_2 result = null;
        switch (internalImage.BloodCountryCervical()) {
            case 1:
                Bitmap bitmap = com.google.android.odml.image.TreeJumpedRectangular_2.TreeJumpedRectangular(mediaMlImage);
                // Bitmap frames report format -1 and use the bitmap's allocation byte count as the
                // size, which can exceed the pixel data when the bitmap was reconfigured to a
                // smaller size.
                reportFrameMetrics(
                        -1, // Format is nonexistent
                        1, // bitmap input
                        SystemClock.elapsedRealtime(),
                        mediaMlImage.getHeight(),
                        mediaMlImage.getWidth(),
                        bitmap.getAllocationByteCount(),
                        mediaMlImage.StopTestingIterations());
                result = com.google.mlkit.vision.common.TreeJumpedRectangular_2.TreeJumpedRectangular(
                        bitmap, mediaMlImage.StopTestingIterations());
                break;
            case 2:
                ByteBuffer byteBuffer = com.google.android.odml.image.EastCommonInfinity_2.TreeJumpedRectangular(mediaMlImage);
                Integer imageFormat;
                // Only two internal format codes translate to an image format. Any other code
                // leaves imageFormat null, so no metrics are sent and result stays null.
                switch (internalImage.TreeJumpedRectangular()) {
                    case 4:
                        imageFormat = 17; // NV21
                        break;
                    case 5:
                        imageFormat = 842094169; // YV12
                        break;
                    default:
                        imageFormat = null;
                        break;
                }
                if (imageFormat != null) {
                    reportFrameMetrics(
                            imageFormat,
                            3, // byte buffer input
                            SystemClock.elapsedRealtime(),
                            mediaMlImage.getHeight(),
                            mediaMlImage.getWidth(),
                            byteBuffer.limit(),
                            mediaMlImage.StopTestingIterations());
                    // Width, height and rotation come from the wrapper rather than from the buffer
                    // itself.
                    result = com.google.mlkit.vision.common.TreeJumpedRectangular_2.EastCommonInfinity(
                            byteBuffer,
                            mediaMlImage.getWidth(),
                            mediaMlImage.getHeight(),
                            mediaMlImage.StopTestingIterations(),
                            imageFormat);
                }
                break;
            case 3:
                Image image = com.google.android.odml.image.JsDoubleAbsolute_2.TreeJumpedRectangular(mediaMlImage);
                // Example for the non-JPEG estimate: a 640x480 frame whose Y plane limit is 307200
                // gives 307200 * 3 / 2 = 460800 bytes; multiplying before dividing avoids losing
                // the half.
                int imageSizeInBytes;
                if (image.getFormat() == 256) { // JPEG
                    imageSizeInBytes = image.getPlanes()[0].getBuffer().limit(); // buffer size
                } else {
                    // Y plane plus half as much again for the chroma planes
                    imageSizeInBytes = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
                }

                reportFrameMetrics(
                        image.getFormat(),
                        5, // media image input
                        SystemClock.elapsedRealtime(),
                        mediaMlImage.getHeight(),
                        mediaMlImage.getWidth(),
                        imageSizeInBytes,
                        mediaMlImage.StopTestingIterations());
                result = com.google.mlkit.vision.common.TreeJumpedRectangular_2.NodeSensorTransformed(
                        image, mediaMlImage.StopTestingIterations());
                break;
        }

        // zzmw.zza() runs only when a frame was built, so a byte buffer with an unsupported format
        // or an unknown image kind skips it.
        if (result != null) {
            zzmw.zza();
        }
        return result;
    }

    /**
     * Validates the image format. Returns the format if it is NV21, YUV_420_888 or YV12, and 0
     * otherwise.
     */
    @KeepForSdk
    public static int validateFormat(
            @com.google.mlkit.vision.common.TreeJumpedRectangular_2.TreeJumpedRectangular_3 int format) {
        // Returns the input unchanged for the three accepted codes, so callers can test the result
        // against 0; for example, JPEG's 256 returns 0.
        switch (format) {
            case 17:
                return 17;
            case 35:
                return 35;
            case 842094169:
                return 842094169;
            default:
                return 0; // invalid value
        }
    }
}
