/*
 * Crops bitmaps to a circle for Glide and gives the transformation a fixed identity, so cached
 * results are shared between instances. Every instance is equal to every other, has the same hash
 * and writes the same ID into the disk cache key.
 */
package com.i.scanner.base.image.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * A {@link com.bumptech.glide.load.Transformation} that crops an image into a circleCrop shape.
 */
@Deprecated
public class CropCircleTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    /**
     * Changing VERSION changes ID and so the disk cache key, and results cached under the old ID
     * are no longer reused.
     */
    private static final String ID =
            "jp.wasabeef.glide.transformations.CropCircleTransformation." + VERSION;

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Key.CHARSET));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Glide centre-crops into a circle as wide as the smaller target side, drawing into a
        // bitmap taken from pool. With outWidth 200 and outHeight 120, the circle is 120 pixels
        // across.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps all equal instances hashing alike, as the equals contract
        // requires.
        return 1288474723;
    }

    @Override
    public String toString() {
        return "CropCircleTransformation()";
    }
}
