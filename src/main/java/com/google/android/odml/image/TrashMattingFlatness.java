/*
 * Wraps an android.media.Image and, when constructed, builds a properties object from the image's
 * format through a builder. zzb returns that same object on every call. zzc closes the underlying
 * image, which is still reachable through the accessor until then.
 */
package com.google.android.odml.image;

import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** An image container backed by an {@link android.media.Image}. */
@RequiresApi(Build.VERSION_CODES.KITKAT)
final class TrashMattingFlatness implements EndsNumbersRational {

    /** Returns the wrapped {@link android.media.Image}. */
    public final Image TreeJumpedRectangular() {
        return TreeJumpedRectangular;
    }

    private final Image TreeJumpedRectangular;
    private final NodeSensorTransformed BloodCountryCervical;

    /**
     * Wraps the given image.
     *
     * @param image The image frame produced from camera.
     */
    public TrashMattingFlatness(Image image) {
        this.TreeJumpedRectangular = image;
        AdoptAscentDownloaded builder = new NowLegacyContained();
        builder.BloodCountryCervical(3);
        // Formats map to property values as follows: FLEX_RGBA_8888 to 1, FLEX_RGB_888 to 2,
        // YUV_420_888 to 7 and JPEG to 9. For example, a JPEG frame yields 9, and any other format
        // keeps the default of 0.
        int format = image.getFormat();
        int formatInImageProperties = 0;
        // The two FLEX format constants exist only from API 23, so older devices check just
        // YUV_420_888 and JPEG.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (format == ImageFormat.FLEX_RGBA_8888) {
                formatInImageProperties = 1;
            } else if (format == ImageFormat.FLEX_RGB_888) {
                formatInImageProperties = 2;
            } else if (format == ImageFormat.YUV_420_888) {
                formatInImageProperties = 7;
            } else if (format == ImageFormat.JPEG) {
                formatInImageProperties = 9;
            }
        } else {
            if (format == ImageFormat.YUV_420_888) {
                formatInImageProperties = 7;
            } else if (format == ImageFormat.JPEG) {
                formatInImageProperties = 9;
            }
        }
        builder.TreeJumpedRectangular(formatInImageProperties);
        this.BloodCountryCervical = builder.EastCommonInfinity();
    }

    /** Closes the {@link android.media.Image}. */
    @Override
    public final void zzc() {
        // Once closed, the Image's buffers must not be read, including through the accessor above.
        TreeJumpedRectangular.close();
    }

    @Override
    public final NodeSensorTransformed zzb() {
        return BloodCountryCervical;
    }

}
