/*
 * Wraps Glide's RequestBuilder so that each overridden fluent call returns ImageRequestBuilder
 * instead of the base type, which lets a chain keep the subtype from start to end. Every override
 * except one passes its arguments unchanged to the parent method and casts the returned builder
 * back to this class. LineMonitorReminder is the exception: it builds a new instance because its
 * result type becomes File. New builders come only from the two package-private constructors, and
 * callers must keep chaining on each returned value, as the CheckResult markers require.
 */
package com.i.scanner.base.image.module;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Cloneable goes with the covariant clone() below. Object.clone keeps the runtime class, so a copy
 * made that way still passes the casts this class performs.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package can create builders. The arguments go straight
     * to the parent, which binds the request to the given Glide instance, request manager, result
     * class and context.
     */
    ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                        @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Used when the result type changes. The new builder takes transcodeClass as its result class
     * and starts from the other builder's state as the parent constructor sets it up.
     * LineMonitorReminder relies on this with File.class.
     */
    ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * The thumbnail request may be null and is forwarded as is. This cast, and every cast below,
     * is unchecked: it holds only if the parent returns this builder or a copy of it, and any
     * other class would throw ClassCastException here.
     */
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> OwnedForcedProposed(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.OwnedForcedProposed(thumbnailRequest);
    }

    /**
     * Stays marked deprecated so that calls made through this subtype still get the warning. The
     * URL becomes the request model exactly as it does in the parent.
     */
    @Deprecated
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (ImageRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * This method and AuntColorsSpeakers both pass a nullable listener straight through. How the
     * two store listeners is decided by the parent, not here.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> HooksTraitsInvocation(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.HooksTraitsInvocation(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> AuntColorsSpeakers(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.AuntColorsSpeakers(requestListener);
    }

    /**
     * The strategy is declared non-null, but this override adds no check, so the parent alone
     * handles a bad argument.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> AreCalciumCombination(int size) {
        return (ImageRequestBuilder<TranscodeType>) super.AreCalciumCombination(size);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> CsHundredExtrinsic(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.CsHundredExtrinsic(transformation);
    }

    /**
     * The int is only tagged as a drawable resource id and is not resolved here, so an invalid id
     * reaches the parent unchanged. The same holds for CertsSlidingMenstrual and
     * DecayFrenchGaussian.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> DualWrittenRecently(@DrawableRes int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.DualWrittenRecently(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> CertsSlidingMenstrual(@DrawableRes int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.CertsSlidingMenstrual(resourceId);
    }

    /**
     * A null theme is forwarded as null.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (ImageRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> RugbyVisitsDistributing() {
        return (ImageRequestBuilder<TranscodeType>) super.RugbyVisitsDistributing();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> AreaStereoDispersion(boolean useUnlimitedSourceGeneratorsPool) {
        return (ImageRequestBuilder<TranscodeType>) super.AreaStereoDispersion(useUnlimitedSourceGeneratorsPool);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestBuilder<TranscodeType>) super.format(decodeFormat);
    }

    /**
     * IntRange(from = 0) only feeds lint checks. A negative timeout that compiles anyway reaches
     * the parent unchecked.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> FixedHuntingDelegate(@IntRange(from = 0) int timeoutMs) {
        return (ImageRequestBuilder<TranscodeType>) super.FixedHuntingDelegate(timeoutMs);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> NaSailingPlaceholder(Object o) {
        return (ImageRequestBuilder<TranscodeType>) super.NaSailingPlaceholder(o);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> LowLitersTraveled(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.LowLitersTraveled(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> HooksRotorsCentimeter(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.HooksRotorsCentimeter(model);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> EndsNumbersRational() {
        return (ImageRequestBuilder<TranscodeType>) super.EndsNumbersRational();
    }

    /**
     * The varargs array is handed to the parent as one array, so an empty call passes an empty
     * array rather than nothing.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> TvLittleSegmented(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.TvLittleSegmented(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> BuyPictureRecognized() {
        return (ImageRequestBuilder<TranscodeType>) super.BuyPictureRecognized();
    }

    /**
     * The list may be null and is forwarded without copying or filtering here.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(requests);
    }

    /**
     * The type parameter ties the transformation to its resource class. For example, a
     * Transformation<Bitmap> can only be paired with Bitmap.class, so a mismatch fails at compile
     * time rather than at load time.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestBuilder<TranscodeType> MenPersonSecurity(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.MenPersonSecurity(resourceClass, transformation);
    }

    /**
     * Narrows the parent's clone to this subtype, so a copied builder can be configured further
     * without a cast at the call site.
     */
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * The error request may be null and is passed on unchanged.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> EqualEncodesPersistence(@Nullable RequestBuilder<TranscodeType> errorRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.EqualEncodesPersistence(errorRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> FootGreaterTranslation(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.FootGreaterTranslation(drawable);
    }

    /**
     * The key is declared non-null and is forwarded without a check here.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ModesFailureAssociated() {
        return (ImageRequestBuilder<TranscodeType>) super.ModesFailureAssociated();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> PlaceCalciumCoalesced() {
        return (ImageRequestBuilder<TranscodeType>) super.PlaceCalciumCoalesced();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (ImageRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * The time is in microseconds, so a frame at 1.5 seconds is 1_500_000. Like the other IntRange
     * bounds, the from = 0 limit is advisory only.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Can't cast like the other methods, because the result type changes from TranscodeType to
     * File. It builds a fresh builder from this one with File.class, then applies
     * RequestBuilder.DOWNLOAD_ONLY_OPTIONS. Since apply is overridden below, the chain stays typed
     * as ImageRequestBuilder<File>.
     */
    @NonNull
    @Override
    @CheckResult
    protected ImageRequestBuilder<File> LineMonitorReminder() {
        return new ImageRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ListsWienerMillivolts(boolean useAnimationPool) {
        return (ImageRequestBuilder<TranscodeType>) super.ListsWienerMillivolts(useAnimationPool);
    }

    /**
     * Width and height are forwarded unchanged, so override(200, 100) asks the parent for a 200 by
     * 100 pixel target.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> NeedsAscentArbitrary() {
        return (ImageRequestBuilder<TranscodeType>) super.NeedsAscentArbitrary();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> CrClearedAperture(boolean isRequired) {
        return (ImageRequestBuilder<TranscodeType>) super.CrClearedAperture(isRequired);
    }

    /**
     * A null string is forwarded as a null model and is not rejected here.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (ImageRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * The wildcard class accepts any resource type, so it is not checked against TranscodeType at
     * compile time.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (ImageRequestBuilder<TranscodeType>) super.encodeFormat(compressFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> DecayFrenchGaussian(@DrawableRes int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.DecayFrenchGaussian(resourceId);
    }

    /**
     * Merges the given options into this builder through the parent. LineMonitorReminder depends
     * on this override returning the subtype, so removing it would break that method's return
     * type.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Same pairing rule as MenPersonSecurity: the alternate transformation must match
     * resourceClass's type at compile time.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestBuilder<TranscodeType> OnePeopleAlongside(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> alternate) {
        return (ImageRequestBuilder<TranscodeType>) super.OnePeopleAlongside(resourceClass, alternate);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Takes a single Bitmap transformation, while TvLittleSegmented and RanRegionCyrillic take
     * several.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> SaveRecordsRevocation(@NonNull Transformation<Bitmap> alternate) {
        return (ImageRequestBuilder<TranscodeType>) super.SaveRecordsRevocation(alternate);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> SleetDeliverRemounting() {
        return (ImageRequestBuilder<TranscodeType>) super.SleetDeliverRemounting();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> WeakProtectVertically() {
        return (ImageRequestBuilder<TranscodeType>) super.WeakProtectVertically();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> WantsHoldingClassifier(@Nullable Drawable placeholderDrawable) {
        return (ImageRequestBuilder<TranscodeType>) super.WantsHoldingClassifier(placeholderDrawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> CoverStonesCyrillic() {
        return (ImageRequestBuilder<TranscodeType>) super.CoverStonesCyrillic();
    }

    /**
     * The boxed Integer is tagged as both DrawableRes and RawRes, so either kind of resource id
     * may be given. A null is forwarded rather than unboxed, so it can't throw
     * NullPointerException here.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> TeraStickyInstrument(boolean isPrivate) {
        return (ImageRequestBuilder<TranscodeType>) super.TeraStickyInstrument(isPrivate);
    }

    /**
     * The value is annotated as a percentage from 0 to 100. Nothing here clamps it, so 150 would
     * reach the parent as 150.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> RangeCursorsTomorrow(@IntRange(from = 0, to = 100) int percentQuality) {
        return (ImageRequestBuilder<TranscodeType>) super.RangeCursorsTomorrow(percentQuality);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * Stays deprecated to match the parent. Unlike TempDietaryActivation, its float has no range
     * annotation, so lint gives no bound hint.
     */
    @NonNull
    @Deprecated
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> BriefDecodePotential(float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.BriefDecodePotential(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> IxbeVia() {
        return (ImageRequestBuilder<TranscodeType>) super.IxbeVia();
    }

    /**
     * The multiplier is annotated from 0.0 to 1.0. For example, 0.5 is passed on as 0.5, and a
     * value such as 1.5 is not clamped here.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> TempDietaryActivation(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.TempDietaryActivation(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> EvvaTix() {
        return (ImageRequestBuilder<TranscodeType>) super.EvvaTix();
    }

    /**
     * A null bitmap is forwarded as a null model.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    /**
     * Deprecated like the parent. It forwards its varargs array in the same way as
     * TvLittleSegmented.
     */
    @NonNull
    @Deprecated
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> RanRegionCyrillic(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.RanRegionCyrillic(transformations);
    }

    /**
     * The bound ? super TranscodeType lets options written for a supertype apply. For example,
     * options typed for Drawable work on a builder whose result is a Drawable subclass.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> animationObject) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(animationObject);
    }

    /**
     * Y ties the value to its option's type, so an Option<Boolean> only accepts a Boolean and a
     * mismatched value fails to compile.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option,
                                                      @NonNull Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> JsDoubleAbsolute(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.JsDoubleAbsolute(drawable);
    }

    /**
     * SafeVarargs is allowed on an instance method only when it is final or private, which is why
     * this override is final. As a result, subclasses can't override this varargs thumbnail,
     * though the List form above stays open.
     */
    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(requests);
    }
}
