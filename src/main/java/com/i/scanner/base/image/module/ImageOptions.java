/*
 * Subclass of Glide's RequestOptions whose option methods all return ImageOptions, so a chain of
 * calls keeps this type from start to end. Static factories start a chain. The six no-argument
 * factories each build one instance on first use, apply PairLinkingKilobytes last, store it in a
 * static field and hand back that same object on every later call. Every other factory creates a
 * fresh instance and sets one option on it. Each instance override only calls the superclass
 * method and casts its result back to ImageOptions.
 */
package com.i.scanner.base.image.module;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用于Glide加载图片的Options
 */
public final class ImageOptions extends RequestOptions implements Cloneable {
    // Shared, auto-cloning instances for the option-free transformations
    private static ImageOptions sDontAnimate;
    /**
     * Each of these fields stays null until its factory first runs, then holds one shared instance
     * for as long as the class stays loaded.
     */
    private static ImageOptions sCenterInside;
    private static ImageOptions sFitCenter;
    private static ImageOptions sCenterCrop;
    private static ImageOptions sCircleCrop;
    private static ImageOptions sDontTransform;

    @NonNull
    @CheckResult
    public static ImageOptions decodeTypeOf(@NonNull Class<?> clazz){
        // The class given is the resource type Glide decodes to, e.g. decodeTypeOf(Bitmap.class);
        // a new instance is made on each call.
        return new ImageOptions().decode(clazz);
    }

    @NonNull
    @CheckResult
    public static ImageOptions qualityOf(
            @IntRange(from = 0, to = 100)
                    int value) {
        // The 0 to 100 range is an annotation that lint checks at call sites; at runtime the value
        // reaches FootGreaterTranslation unchanged, on a fresh instance.
        return new ImageOptions().FootGreaterTranslation(value);
    }

    @NonNull
    @CheckResult
    public static ImageOptions dontAnimate() {
        // Only the first call takes this branch, so DualWrittenRecently and PairLinkingKilobytes
        // run once; later calls return the same object.
        if (sDontAnimate == null) {
            sDontAnimate = new ImageOptions().DualWrittenRecently().PairLinkingKilobytes();
        }
        return sDontAnimate;
    }

    @NonNull
    @CheckResult
    public static ImageOptions diskCacheStrategyOf(
            @NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        // Unlike the cached factories, each call yields a separate instance, so changing one
        // result does not affect another.
        return new ImageOptions().diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageOptions overrideSizeOf(int size) {
        // This single-value overload goes through NsPaddleMultiple, while the two-argument
        // overrideSizeOf below goes through override with separate width and height.
        return new ImageOptions().NsPaddleMultiple(size);
    }

    @NonNull
    @CheckResult
    public static ImageOptions frameOf(
            @IntRange(from = 0)
                    long frameTimeMicros) {
        // The time is in microseconds, so 2000000 selects the point two seconds in; lint flags
        // negative literals through the annotation.
        return new ImageOptions().frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static ImageOptions downsampleOf(
            @NonNull
                    DownsampleStrategy strategy) {
        return new ImageOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageOptions formatOf(
            @NonNull
                    DecodeFormat format) {
        return new ImageOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static ImageOptions dontTransform() {
        if (sDontTransform == null) {
            // Same lazy pattern as dontAnimate, with HooksRotorsCentimeter applied before
            // PairLinkingKilobytes; the first call fixes the shared instance.
            sDontTransform = new ImageOptions().HooksRotorsCentimeter().PairLinkingKilobytes();
        }
        return sDontTransform;
    }

    @NonNull
    @CheckResult
    public static ImageOptions centerInside(){
        if (sCenterInside == null) {
            // Built once with TextChatterComposed and then PairLinkingKilobytes; every later call
            // returns this same object.
            sCenterInside = new ImageOptions().TextChatterComposed().PairLinkingKilobytes();
        }
        return sCenterInside;
    }

    @NonNull
    @CheckResult
    public static ImageOptions timeoutOf(
            @IntRange(from = 0)
                    int timeout){
        // The timeout is handed unchanged to EnBecomeArithmetic; the lower bound of 0 is only
        // checked by lint.
        return new ImageOptions().EnBecomeArithmetic(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageOptions priorityOf(
            @NonNull
                    Priority priority){
        return new ImageOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static ImageOptions overrideSizeOf(int width, int height){
        // Width and height are passed through to override together, e.g. overrideSizeOf(200, 100)
        // requests a 200 by 100 target.
        return new ImageOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageOptions circleCrop(){
        if (sCircleCrop == null) {
            // Cached like the other no-argument factories: NamesDeviceNormalize then
            // PairLinkingKilobytes, run only on the first call.
            sCircleCrop = new ImageOptions().NamesDeviceNormalize().PairLinkingKilobytes();
        }
        return sCircleCrop;
    }

    @NonNull
    @CheckResult
    public static ImageOptions signatureOf(
            @NonNull
                    com.bumptech.glide.load.Key signature) {
        // The key is stored through signature on a new instance; two calls with different keys
        // give two independent option objects.
        return new ImageOptions().signature(signature);
    }

    @NonNull
    @CheckResult
    public static ImageOptions centerCrop(){
        if (sCenterCrop == null) {
            // AdoptAscentDownloaded is applied once, followed by PairLinkingKilobytes, and the
            // result is shared by all callers.
            sCenterCrop = new ImageOptions().AdoptAscentDownloaded().PairLinkingKilobytes();
        }
        return sCenterCrop;
    }

    @NonNull
    @CheckResult
    public static <T> ImageOptions setOf(
            @NonNull
                    Option<T> option,
            @NonNull
                    T value) {
        // The type parameter ties value to option, so a value of the wrong type for that Option
        // does not compile.
        return new ImageOptions().set(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageOptions fitCenter(){
        if (sFitCenter == null) {
            // First call builds the instance with RugbyVisitsDistributing and
            // PairLinkingKilobytes; afterwards the stored object is returned directly.
            sFitCenter = new ImageOptions().RugbyVisitsDistributing().PairLinkingKilobytes();
        }
        return sFitCenter;
    }

    @NonNull
    @CheckResult
    public static ImageOptions placeholderOf(@Nullable Drawable placeholder) {
        // A null drawable is accepted and passed on to AvBuffersInaccessible as is.
        return new ImageOptions().AvBuffersInaccessible(placeholder);
    }

    @NonNull
    @CheckResult
    public static ImageOptions sizeMultiplierOf(
            @FloatRange(from = 0, to = 1)
                    float sizeMultiplier) {
        // The multiplier scales the target size, e.g. 0.5 with a 400 by 200 target loads at 200 by
        // 100; the 0 to 1 bound is a lint check only.
        return new ImageOptions().sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static ImageOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format){
        return new ImageOptions().encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public static ImageOptions skipMemoryCacheOf(boolean skip){
        // The flag goes to ReplyPrivateDownload, one of the several boolean option methods below.
        return new ImageOptions().ReplyPrivateDownload(skip);
    }

    @NonNull
    @CheckResult
    public static ImageOptions transformOf(
            @NonNull
                    Transformation<Bitmap> transformation){
        // Wraps a single Bitmap transformation through CycleCallingGibibytes on a fresh instance.
        return new ImageOptions().CycleCallingGibibytes(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageOptions errorIdOf(@DrawableRes int id){
        // The id must be a drawable resource, which lint checks through @DrawableRes; it goes to
        // BuyPictureRecognized.
        return new ImageOptions().BuyPictureRecognized(id);
    }

    @NonNull
    @CheckResult
    public static ImageOptions placeholderIdOf(@DrawableRes int id){
        // Resource-id counterpart of placeholderOf, routed to NodesObtainEntitlement instead of
        // AvBuffersInaccessible.
        return new ImageOptions().NodesObtainEntitlement(id);
    }

    @NonNull
    @CheckResult
    public static ImageOptions errorOf(@Nullable Drawable error){
        // Drawable counterpart of errorIdOf; a null drawable is passed through to
        // MenPersonSecurity.
        return new ImageOptions().MenPersonSecurity(error);
    }
    @NonNull
    @CheckResult
    @Override
    public ImageOptions ModesMemoryFragments() {
        // Like every override that follows, this only narrows the return type: the superclass does
        // the work, and the cast succeeds as long as it returns an ImageOptions, such as this same
        // object, so chains keep their type without casts at call sites.
        return (ImageOptions) super.ModesMemoryFragments();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0)
                    float sizeMultiplier) {
        // Passes the multiplier through unchanged; the annotation range repeats the one on
        // sizeMultiplierOf.
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions MenPersonSecurity(@Nullable Drawable errorDrawable) {
        return (ImageOptions) super.MenPersonSecurity(errorDrawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions BuyPictureRecognized(@DrawableRes int errorId) {
        return (ImageOptions) super.BuyPictureRecognized(errorId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions RhCelsiusSimultaneous(boolean skip) {
        return (ImageOptions) super.RhCelsiusSimultaneous(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions AvBuffersInaccessible(@Nullable Drawable placeholder) {
        // Receives the value from placeholderOf, so a null placeholder ends up here.
        return (ImageOptions) super.AvBuffersInaccessible(placeholder);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @SafeVarargs
    @Override
    public final ImageOptions MoireMarkupOpportunistic(
            @NonNull
                    Transformation<Bitmap>... transformations) {
        // SafeVarargs is only allowed on methods that cannot be overridden, which is why this
        // method and FixedHuntingDelegate are final.
        return (ImageOptions) super.MoireMarkupOpportunistic(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions CycleCallingGibibytes(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.CycleCallingGibibytes(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions CoverStonesCyrillic() {
        return (ImageOptions) super.CoverStonesCyrillic();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions SonsAllergyAscended(
            @NonNull
                    Class<Y> resourceClass,
            @NonNull
                    Transformation<Y> transformation) {
        // The class argument fixes Y, so the transformation has to match that resource type at
        // compile time.
        return (ImageOptions) super.SonsAllergyAscended(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageOptions priority(@NonNull Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageOptions SleetDeliverRemounting(@NonNull Transformation<Bitmap> transformation) {
        // Takes a single Bitmap transformation, like CycleCallingGibibytes, but calls a different
        // superclass method.
        return (ImageOptions) super.SleetDeliverRemounting(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions UsageRoundedPreference(boolean onlyRetrieveFromCache) {
        return (ImageOptions) super.UsageRoundedPreference(onlyRetrieveFromCache);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageOptions signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (ImageOptions) super.signature(signature);
    }

    @NonNull
    @Override
    public ImageOptions PairLinkingKilobytes() {
        // Has no @CheckResult, unlike most methods here, so lint does not warn when its return
        // value is ignored; every cached factory calls it last.
        return (ImageOptions) super.PairLinkingKilobytes();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions BasicMutableCoercing(@DrawableRes int fallbackId) {
        return (ImageOptions) super.BasicMutableCoercing(fallbackId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions downsample(@NonNull  DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions override(int width, int height) {
        // Receives both sizes from the two-argument overrideSizeOf.
        return (ImageOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions AdoptAscentDownloaded() {
        return (ImageOptions) super.AdoptAscentDownloaded();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions PayGenderPotentially(
            @NonNull
                    Class<Y> resourceClass,
            @NonNull
                    Transformation<Y> transformation) {
        // Same shape as SonsAllergyAscended, with the resource class and a matching
        // transformation, but it delegates to PayGenderPotentially.
        return (ImageOptions) super.PayGenderPotentially(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions RugbyVisitsDistributing() {
        return (ImageOptions) super.RugbyVisitsDistributing();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions NsPaddleMultiple(int size) {
        // Receives the single size from the one-argument overrideSizeOf.
        return (ImageOptions) super.NsPaddleMultiple(size);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions NamesDeviceNormalize() {
        return (ImageOptions) super.NamesDeviceNormalize();
    }

    @NonNull
    @Override
    public ImageOptions SpeedUplinkMebibytes() {
        // Also lacks @CheckResult, so ignoring its result raises no lint warning.
        return (ImageOptions)super.SpeedUplinkMebibytes();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions FootGreaterTranslation(@IntRange(from = 0, to = 100) int quality){
        // Receives the value from qualityOf; the 0 to 100 bound is still only an annotation.
        return (ImageOptions) super.FootGreaterTranslation(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions HooksRotorsCentimeter() {
        return (ImageOptions) super.HooksRotorsCentimeter();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions NodesObtainEntitlement(@DrawableRes int id) {
        return (ImageOptions) super.NodesObtainEntitlement(id);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ReplyPrivateDownload(boolean skip) {
        return (ImageOptions) super.ReplyPrivateDownload(skip);
    }

    @SuppressWarnings({"unchecked"})
    @NonNull
    @CheckResult
    @SafeVarargs
    @Override
    @Deprecated
    public final ImageOptions FixedHuntingDelegate(
            @NonNull  Transformation<Bitmap>... transformations) {
        // Marked deprecated, so code calling it through ImageOptions gets a compiler warning; the
        // other varargs method has no such mark.
        return (ImageOptions) super.FixedHuntingDelegate(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions frame(@IntRange(from = 0) long frameTimeMicros){
        return (ImageOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions SaveRecordsRevocation(boolean skip) {
        // Another boolean switch that only forwards to the superclass; it is kept separate from
        // ReplyPrivateDownload and RhCelsiusSimultaneous.
        return (ImageOptions) super.SaveRecordsRevocation(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions YahooTennisSerializing(@Nullable Drawable errorDrawable) {
        // Nullable like MenPersonSecurity, but it forwards to a different superclass method.
        return (ImageOptions) super.YahooTennisSerializing(errorDrawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions DualWrittenRecently() {
        return (ImageOptions) super.DualWrittenRecently();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions EnBecomeArithmetic(@IntRange(from = 0) int timeout) {
        // Receives the value from timeoutOf.
        return (ImageOptions) super.EnBecomeArithmetic(timeout);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions format(@NonNull DecodeFormat format) {
        return (ImageOptions) super.format(format);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions EvvaTix() {
        return (ImageOptions) super.EvvaTix();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions set(
            @NonNull
                    Option<Y> option,
            @NonNull
                    Y value) {
        // Receives the pair from setOf; the generic signature keeps option and value types
        // matched.
        return (ImageOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @SuppressWarnings({"CloneDoesntCallSuperClone", "CloneDoesntDeclareCloneNotSupportedException"})
    @Override
    @CheckResult
    public ImageOptions clone() {
        // The suppressions silence inspection warnings about clone; the cast relies on the
        // superclass clone returning an object of this same runtime class.
        return (ImageOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ListsWienerMillivolts() {
        return (ImageOptions) super.ListsWienerMillivolts();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions apply(@NonNull  com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Accepts any BaseRequestOptions, not only ImageOptions, and still returns this type so
        // the chain can go on.
        return  (ImageOptions) super.apply(options);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions EastSurfingDisables() {
        return (ImageOptions) super.EastSurfingDisables();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions TextChatterComposed() {
        return (ImageOptions) super.TextChatterComposed();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions theme(@Nullable Resources.Theme theme) {
        // A null theme is accepted and passed straight to the superclass.
        return (ImageOptions) super.theme(theme);
    }
}
