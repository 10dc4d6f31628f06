/*
 * Narrows Glide's RequestManager so that every request builder it hands out is an ImageRequest and
 * every option set it stores is an ImageOptions. The base load, as-type and download methods build
 * their requests through as(Class). Because this class overrides as to construct an ImageRequest,
 * the downcasts in the other overrides hold; they only change the declared return type.
 * setRequestOptions is the one place options are stored, so defaults from Glide and from
 * setDefaultRequestOptions are converted as they come in.
 */
package com.i.scanner.base.image.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class ImageRequests extends RequestManager {

    public ImageRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // The base constructor registers with the lifecycle and calls setRequestOptions with
        // Glide's defaults. The override below therefore runs before this constructor returns, and
        // it must not rely on any state that this subclass sets up.
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable String string) {
        // The base load(String) runs as asDrawable().load(string), so the builder comes from
        // as(Drawable.class) and is already an ImageRequest.
        return (ImageRequest<Drawable>) super.load(string);
    }

    @Override
    @NonNull
    public ImageRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (ImageRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<GifDrawable> asGif() {
        return (ImageRequest<GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable File file) {
        return (ImageRequest<Drawable>) super.load(file);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        //已是 ImageOptions 时直接使用，否则先转换为 ImageOptions
        if (toSet instanceof ImageOptions) {
            super.setRequestOptions(toSet);
        } else {
            // A fresh ImageOptions with toSet applied carries the same settings, so a plain
            // RequestOptions such as Glide's defaults is stored as an ImageOptions.
            super.setRequestOptions(new ImageOptions().apply(toSet));
        }
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable Uri uri) {
        return (ImageRequest<Drawable>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable Object model) {
        return (ImageRequest<Drawable>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<File> download(@Nullable Object model) {
        // The base download(model) is downloadOnly().load(model), and downloadOnly builds through
        // as(File.class), so the result is an ImageRequest<File>.
        return (ImageRequest<File>) super.download(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (ImageRequest<Drawable>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> asDrawable() {
        return (ImageRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequest<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    public synchronized ImageRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (ImageRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (ImageRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @NonNull
    public synchronized ImageRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Stays synchronized like the base method, which stores the options through
        // setRequestOptions, so they pass through the conversion above.
        return (ImageRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable byte[] model) {
        return (ImageRequest<Drawable>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Bitmap> asBitmap() {
        return (ImageRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> ImageRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Each call builds a new builder owned by this manager from the protected glide and
        // context fields set by the base constructor. Every typed as... method and load overload
        // ends up here.
        return new ImageRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<File> asFile() {
        return (ImageRequest<File>) super.asFile();
    }

    @Override
    @Deprecated
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable URL url) {
        return (ImageRequest<Drawable>) super.load(url);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<File> downloadOnly() {
        return (ImageRequest<File>) super.downloadOnly();
    }
}
