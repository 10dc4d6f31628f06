/*
 * Wraps a media Image and builds its descriptor once, in the constructor. A builder gets a fixed
 * setting and a format code mapped from the image's format, and the built result is kept and
 * returned by zzb. zzc closes the wrapped image, so the Image returned by the getter must not be
 * used afterwards.
 */
package com.google.android.odml.image;

import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** Wraps an {@link Image} together with the info describing it. */
@RequiresApi(19)
final class TrashMattingFlatness_2 implements EndsNumbersRational_2 {

  private final Image TreeJumpedRectangular;

  private final NodeSensorTransformed_2 BloodCountryCervical;

  public TrashMattingFlatness_2(Image image) {
    this.TreeJumpedRectangular = image;
    AdoptAscentDownloaded_2 builder = new NowLegacyContained_2();
    builder.BloodCountryCervical(3);
    // Maps the media image format to the internal format code.
    int format;
    int imageFormat = image.getFormat();
    // The flexible RGB formats are checked only on API 23 (M) and up. On every level YUV_420_888
    // maps to 7 and JPEG to 9, and any other format falls to 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (imageFormat == ImageFormat.FLEX_RGBA_8888) {
        format = 1;
      } else if (imageFormat == ImageFormat.FLEX_RGB_888) {
        format = 2;
      } else {
        switch (imageFormat) {
          case ImageFormat.YUV_420_888:
            format = 7;
            break;
          case ImageFormat.JPEG:
            format = 9;
            break;
          default:
            format = 0;
        }
      }
    } else {
      switch (imageFormat) {
        case ImageFormat.YUV_420_888:
          format = 7;
          break;
        case ImageFormat.JPEG:
          format = 9;
          break;
        default:
          format = 0;
      }
    }
    builder.TreeJumpedRectangular(format);
    // The descriptor is built once here and stored, so zzb returns the same object on each call.
    BloodCountryCervical = builder.EastCommonInfinity();
  }

  @Override
  public final void zzc() {
    TreeJumpedRectangular.close();
  }

  public final Image TreeJumpedRectangular() {
    return TreeJumpedRectangular;
  }

  @Override
  public final NodeSensorTransformed_2 zzb() {
    return BloodCountryCervical;
  }
}
