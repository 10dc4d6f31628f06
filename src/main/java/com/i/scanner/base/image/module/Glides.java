/*
 * Exposes Glide's static entry points under a local name and forwards every call to Glide
 * unchanged. The with overloads tie image loading to the lifetime of a fragment, activity, view or
 * context. They cast the returned request manager to ImageRequests, so callers get typed request
 * builders. The other methods reach the shared Glide instance, its photo cache directory, and test
 * hooks that install or discard that instance.
 */
package com.i.scanner.base.image.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * A singleton to present a simple static interface for building requests with {@link
 * ImageRequest} and managing resources.
 */
public final class Glides {

    /**
     * Every member is static, so blocking construction keeps the class a plain forwarder.
     */
    private Glides() {
        //no-op
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static ImageRequests with(@NonNull Fragment fragment) {
        // The cast succeeds only if Glide hands back an ImageRequests instance. A plain
        // RequestManager here would throw ClassCastException, and the same holds for every with
        // overload below.
        return (ImageRequests) Glide.with(fragment);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Returns null when the app has no usable cache directory, so callers must check before
        // writing files.
        return Glide.getPhotoCacheDir(context);
    }

    @Deprecated
    @NonNull
    public static ImageRequests with(@NonNull Activity activity) {
        return (ImageRequests) Glide.with(activity);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setUp(Glide g) {
        Glide.init(g);
    }

    @Deprecated
    @NonNull
    public static ImageRequests with(@NonNull android.app.Fragment fragment) {
        return (ImageRequests) Glide.with(fragment);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @NonNull
    public static ImageRequests with(@NonNull View view) {
        return (ImageRequests) Glide.with(view);
    }

    @NonNull
    public static ImageRequests with(@NonNull FragmentActivity activity) {
        return (ImageRequests) Glide.with(activity);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Discards the shared instance, so the next get or with builds a fresh one; this resets
        // state between tests.
        Glide.tearDown();
    }

    @NonNull
    public static ImageRequests with(@NonNull Context context) {
        return (ImageRequests) Glide.with(context);
    }
}
