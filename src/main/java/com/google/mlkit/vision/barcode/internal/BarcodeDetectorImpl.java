/*
 * Runs barcode detection on one InputImage at a time and logs every outcome. load stores the
 * helper's zzc() flag as isThickModel. detect validates the image, delegates to the helper and
 * reports success or failure through logEvent. release frees the helper, resets isFirstRun and
 * logs a close event. load, release and detect are synchronized on the instance, so they never
 * overlap on one detector, but isFirstRun is static and shared by every instance.
 */
package com.google.mlkit.vision.barcode.internal;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzko;
import com.google.android.gms.internal.mlkit_vision_barcode.zzks;
import com.google.android.gms.internal.mlkit_vision_barcode.zzla;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzld;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzof;
import com.google.android.gms.internal.mlkit_vision_barcode.zzom;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzos;
import com.google.android.gms.internal.mlkit_vision_barcode.zzot;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.MLTaskInput;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.BitmapInStreamingChecker;
import com.google.mlkit.vision.common.internal.ImageUtils;

import java.util.List;

public final class BarcodeDetectorImpl extends MLTask {
  private static final ImageUtils rotationHelper = ImageUtils.getInstance();
  /**
   * True until a detect call succeeds, and set back to true by release; because it is static, one
   * instance's success clears it for all instances.
   */
  @VisibleForTesting static boolean isFirstRun = true;
  private final BitmapInStreamingChecker inputValidator = new BitmapInStreamingChecker();
  private final BarcodeScannerOptions options;
  private final WeakProtectVertically helper;
  private final zzoq eventLogger;
  private final zzos metricLogger;
  /**
   * Written only by load; until then it is false, so events are tagged TYPE_THIN and the metric
   * uses 24301.
   */
  private boolean isThickModel;

  public BarcodeDetectorImpl(MlKitContext mlKitContext, BarcodeScannerOptions options, WeakProtectVertically helper, zzoq eventLogger) {
    Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
    Preconditions.checkNotNull(options, "BarcodeScannerOptions can not be null");
    this.options = options;
    this.helper = helper;
    this.eventLogger = eventLogger;
    this.metricLogger = zzos.zza(mlKitContext.getApplicationContext());
  }

  /**
   * Records one detect call: a per-call event built lazily by a supplier, an aggregated event
   * queued on the worker executor, and a metric with start and end times.
   */
  @WorkerThread
  private final void logEvent(zzlb errorCode, long startTimeMs, @NonNull InputImage image, @Nullable List barcodes) {
    zzbz groupedFormats = new zzbz();
    zzbz groupedTypes = new zzbz();
    // A null list means detection failed, so the format and type groups stay empty.
    if (barcodes != null) {
      for (Barcode barcode : (List<Barcode>) barcodes) {
        groupedFormats.zzd(BloodCountryCervical.TreeJumpedRectangular(barcode.IxbeVia()));
        groupedTypes.zzd(BloodCountryCervical.BloodCountryCervical(barcode.EndPolishNecessary()));
      }
    }
    // Measured from the start time taken in detect; the same span is reused below to back-date the
    // metric's start.
    long elapsedTime = SystemClock.elapsedRealtime() - startTimeMs;
    // Being a lambda, the supplier reads the fields isFirstRun and isThickModel when it runs, not
    // when it is created.
    final zzoo eventSupplier = () -> {
      zzlp details = new zzlp();
      zzks inferenceInfo = new zzks();
      inferenceInfo.zzc(elapsedTime);
      inferenceInfo.zzd(errorCode);
      inferenceInfo.zze(isFirstRun);
      Boolean flag = true;
      inferenceInfo.zza(flag);
      inferenceInfo.zzb(flag);
      details.zzh(inferenceInfo.zzf());
      details.zzi(BloodCountryCervical.EastCommonInfinity(options));
      details.zze(groupedFormats.zzf());
      details.zzf(groupedTypes.zzf());
      int format = image.getFormat();
      int imageSize = rotationHelper.getMobileVisionImageSize(image);
      // Map the image format constant to its logging value.
      zzko imageFormat = zzko.UNKNOWN_FORMAT;
      // Maps the format constant: -1 gives BITMAP, 16 NV16, 17 NV21, 35 YUV_420_888 and 842094169
      // YV12; any other value stays UNKNOWN_FORMAT.
      if (format == -1) {
        imageFormat = zzko.BITMAP;
      } else if (format != 16) {
        if (format == 17) {
          imageFormat = zzko.NV21;
        } else if (format == 35) {
          imageFormat = zzko.YUV_420_888;
        } else if (format == 842094169) {
          imageFormat = zzko.YV12;
        }
      } else {
        imageFormat = zzko.NV16;
      }
      zzkn imageInfo = new zzkn();
      imageInfo.zza(imageFormat);
      imageInfo.zzb(imageSize);
      details.zzg(imageInfo.zzd());
      zzld event = new zzld();
      // true != isThickModel is true when the flag is false, which selects TYPE_THIN.
      event.zze(true != isThickModel ? zzla.TYPE_THIN : zzla.TYPE_THICK);
      event.zzg(details.zzj());
      return zzot.zzf(event);
    };
    eventLogger.zzf(eventSupplier, zzlc.ON_DEVICE_BARCODE_DETECT);
    // The aggregate carries the same error code, first-run flag, options value and format and type
    // groups as the per-call event, but it is built now rather than lazily.
    zzdw aggregateBuilder = new zzdw();
    aggregateBuilder.zze(errorCode);
    aggregateBuilder.zzf(isFirstRun);
    aggregateBuilder.zzg(BloodCountryCervical.EastCommonInfinity(options));
    aggregateBuilder.zzc(groupedFormats.zzf());
    aggregateBuilder.zzd(groupedTypes.zzf());

    final zzdy aggregatedStats = aggregateBuilder.zzh();
    // The factory holds a reference to this detector.
    IxbeVia eventFactory = new IxbeVia(this);

    zzoq logger = eventLogger;
    zzlc eventName = zzlc.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
    // The zzom task runs on the shared worker executor, so the aggregated logging does not happen
    // on the caller's thread.
    MLTaskExecutor.workerThreadExecutor().execute(new zzom(logger, eventName, aggregatedStats, elapsedTime, eventFactory, null));
    long currentTimeMillis = System.currentTimeMillis();
    zzlb resultCode = errorCode;
    // Start time is now minus elapsed: with now at 10,000 ms and 40 ms elapsed, it logs 9,960 to
    // 10,000.
    metricLogger.zzc(true != isThickModel ? 24301 : 24302, resultCode.zza(), currentTimeMillis - elapsedTime, currentTimeMillis);
  }

  /**
   * Wraps the aggregated stats, a count and the error info into an event tagged thin or thick the
   * same way logEvent tags its events.
   */
  final zzof createEvent(zzdy aggregatedStats, int count, zzkk errorInfo) {
    zzld event = new zzld();
    event.zze(true != isThickModel ? zzla.TYPE_THIN : zzla.TYPE_THICK);
    zzdv aggregateEvent = new zzdv();
    aggregateEvent.zza(count);
    aggregateEvent.zzc(aggregatedStats);
    aggregateEvent.zzb(errorInfo);
    event.zzd(aggregateEvent.zze());
    return zzot.zzf(event);
  }

  @Override
  @WorkerThread
  public final synchronized void load() throws MlKitException {
    // Must run before detect for events to carry the thick tag; a MlKitException from zzc
    // propagates to the caller.
    this.isThickModel = this.helper.zzc();
  }

  @Override
  @WorkerThread
  public final synchronized void release() {
    this.helper.zzb();
    // Resetting here makes the next successful detect after release log as a first run again.
    isFirstRun = true;

    zzoq logger = eventLogger;
    zzld event = new zzld();
    event.zze(isThickModel ? zzla.TYPE_THICK : zzla.TYPE_THIN);
    zzlp details = new zzlp();
    details.zzi(BloodCountryCervical.EastCommonInfinity(options));
    event.zzg(details.zzj());
    logger.zzd(zzot.zzf(event), zzlc.ON_DEVICE_BARCODE_CLOSE);
  }

  @WorkerThread
  public final synchronized List detect(@NonNull InputImage image) throws MlKitException {
    long startTime = SystemClock.elapsedRealtime();
    // The check sits outside the try, so a rejected image throws before anything is logged.
    inputValidator.check(image);
    try {
      List barcodes = this.helper.TreeJumpedRectangular(image);
      logEvent(zzlb.NO_ERROR, startTime, image, barcodes);
      // Cleared only after logEvent, so the aggregate built for the first successful call still
      // records true.
      isFirstRun = false;
      return barcodes;
    } catch (MlKitException e) {
      // Error code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as UNKNOWN_ERROR; the
      // exception is rethrown afterwards. Exceptions other than MlKitException are not caught or
      // logged.
      logEvent(e.getErrorCode() == 14 ? zzlb.MODEL_NOT_DOWNLOADED : zzlb.UNKNOWN_ERROR, startTime, image, null);
      throw e;
    }
  }

  @Override
  @WorkerThread
  public final Object run(@NonNull MLTaskInput input) throws MlKitException {
    // The task input must be an InputImage; anything else throws ClassCastException.
    return detect((InputImage) input);
  }
}
