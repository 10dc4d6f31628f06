/*
 * Configures the app-wide Glide instance. The annotation lets Glide's annotation processor find
 * this module, and applyOptions makes every request prefer RGB_565 decoding by default, which
 * takes two bytes per pixel instead of the four of ARGB_8888.
 */
package com.i.scanner.base.image.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

@com.bumptech.glide.annotation.GlideModule
public class CustomGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // decode images as RGB_565 by default
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Registers no components of its own, so Glide's default registry is left as it is.
        super.registerComponents(context, glide, registry);
    }
}
