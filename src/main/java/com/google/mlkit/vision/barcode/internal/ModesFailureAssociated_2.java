/*
 * Runs barcode detection on an InputImage through the wrapped native detector and logs telemetry
 * around load, each detection and close. EastCommonInfinity loads the detector and records whether
 * it is thick. PairLinkingKilobytes times the native call and hands the outcome and barcodes to
 * reportEvent, which sends a per-call event, an aggregated event and a metric.
 * NodeSensorTransformed releases the detector and logs a close event. The static
 * NowLegacyContained flag is shared by all instances: it starts true, a successful detection
 * clears it and a close sets it again. Load, detect and close are synchronized on the instance,
 * and isThick stays false until a load runs.
 */
package com.google.mlkit.vision.barcode.internal;

import android.os.SystemClock;

import androidx.annotation.DoneParsecsStroking_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ThickSquarePortraits_2;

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
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.common.InputImage;

import java.util.Iterator;
import java.util.List;

public final class ModesFailureAssociated_2 extends com.google.mlkit.common.sdkinternal.IxbeVia_2 {

    private final zzoq taskRunner;
    private final zzos metricLogger;
    @ThickSquarePortraits_2
    static boolean NowLegacyContained = true;
    private final WeakProtectVertically_2 nativeDetector;
    /**
     * Set only by a load, so events logged before one report TYPE_THIN.
     */
    private boolean isThick;
    private final BarcodeScannerOptions options;
    /**
     * Receives every image before it reaches the native detector, including images whose detection
     * then fails.
     */
    private final com.google.mlkit.vision.common.internal.BloodCountryCervical_2 inputTracker;
    /**
     * Class-wide helper whose per-image result the event task logs beside the image format.
     */
    private static final com.google.mlkit.vision.common.internal.NodeSensorTransformed_2 imageUtils =
            com.google.mlkit.vision.common.internal.NodeSensorTransformed_2.BloodCountryCervical();

    /**
     * Only the context and options are null-checked; the detector and task runner are stored as
     * given. The metric logger is obtained from the application context.
     */
    public ModesFailureAssociated_2(
            @NonNull MlKitContext mlKitContext,
            @NonNull BarcodeScannerOptions barcodeScannerOptions,
            @NonNull WeakProtectVertically_2 nativeBarcodeDetector,
            @NonNull zzoq barcodeInputInfoTaskRunner) {
        this.inputTracker = new com.google.mlkit.vision.common.internal.BloodCountryCervical_2();
        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(barcodeScannerOptions, "BarcodeScannerOptions can not be null");
        options = barcodeScannerOptions;
        nativeDetector = nativeBarcodeDetector;
        taskRunner = barcodeInputInfoTaskRunner;
        metricLogger = zzos.zza(mlKitContext.getApplicationContext());
    }

    @Override
    @DoneParsecsStroking_2
    public final synchronized void EastCommonInfinity() throws MlKitException {
        // The native load's result fixes the thick or thin type on every later event; an
        // MlKitException from it propagates and leaves isThick unchanged.
        this.isThick = this.nativeDetector.zzc();
    }

    @Override
    @DoneParsecsStroking_2
    public final synchronized void NodeSensorTransformed() {
        // The native detector is released before the flag is reset, so the next successful
        // detection on any instance reports true again.
        this.nativeDetector.zzb();
        NowLegacyContained = true;
        zzoq runner = this.taskRunner;
        zzlp eventDetails = new zzlp();
        zzld event = new zzld();
        event.zze(this.isThick ? zzla.TYPE_THICK : zzla.TYPE_THIN);
        eventDetails.zzi(BloodCountryCervical_2.EastCommonInfinity(this.options));
        event.zzg(eventDetails.zzj());
        runner.zzd(zzot.zzf(event), zzlc.ON_DEVICE_BARCODE_CLOSE);
    }

    @DoneParsecsStroking_2
    public final synchronized List PairLinkingKilobytes(@NonNull InputImage image)
            throws MlKitException {
        // elapsedRealtime is monotonic, so the latency measured from this start is unaffected by
        // wall-clock changes.
        long start = SystemClock.elapsedRealtime();
        this.inputTracker.TreeJumpedRectangular(image);
        try {
            List results = this.nativeDetector.TreeJumpedRectangular(image);
            // Reported before the flag is cleared, so the aggregated event of the first success
            // after a close still carries true.
            this.reportEvent(zzlb.NO_ERROR, start, image, results);
            NowLegacyContained = false;
            return results;
        } catch (MlKitException exception) {
            int errorCode = exception.getErrorCode();
            // Error code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as UNKNOWN_ERROR;
            // with null barcodes both format lists stay empty, and the exception is rethrown so
            // callers still see it.
            zzlb errorResult = errorCode == 14 ?
                    zzlb.MODEL_NOT_DOWNLOADED : zzlb.UNKNOWN_ERROR;
            this.reportEvent(errorResult, start, image, null);
            throw exception;
        }
    }

    /**
     * Generic entry point; any input that is not an InputImage fails here with ClassCastException.
     */
    @Override
    @DoneParsecsStroking_2
    public final Object WeakProtectVertically(@NonNull com.google.mlkit.common.sdkinternal.WeakProtectVertically_2 input)
            throws MlKitException {
        InputImage image = (InputImage) input;
        return this.PairLinkingKilobytes(image);
    }

    /**
     * Builds three records from one outcome: a detection event run later on the task runner, an
     * aggregated event handed to a shared executor, and a metric with start and end wall-clock
     * times.
     */
    @DoneParsecsStroking_2
    private final void reportEvent(
            zzlb result, long startTimeMs, @NonNull InputImage image,
            @Nullable List barcodes) {
        zzbz formatsBuilder = new zzbz();
        zzbz valueTypesBuilder = new zzbz();
        if (barcodes != null) {
            for (Iterator iterator = barcodes.iterator(); iterator.hasNext(); ) {
                Object next = iterator.next();
                // Each list element must be a ValnoTix.TreeJumpedRectangular_2; its format and
                // value type are converted and added once per barcode.
                ValnoTix.TreeJumpedRectangular_2 barcode = (ValnoTix.TreeJumpedRectangular_2) next;
                formatsBuilder.zzd(BloodCountryCervical_2.TreeJumpedRectangular(barcode.IxbeVia()));
                valueTypesBuilder.zzd(BloodCountryCervical_2.BloodCountryCervical(barcode.EndPolishNecessary()));
            }
        }

        long endTimeMs = SystemClock.elapsedRealtime();
        long latencyMs = endTimeMs - startTimeMs;
        // The builders, result, image and latency are captured, but isThick and the static flag
        // are read when the runner executes the task, not when it is created.
        zzoo eventTask = () -> {
            zzlp eventBuilder = new zzlp();
            zzks stepDetails = new zzks();
            stepDetails.zzc(latencyMs);
            stepDetails.zzd(result);
            stepDetails.zze(NowLegacyContained);
            Boolean isTrue = Boolean.TRUE;
            // Both of these fields are set to true on every event.
            stepDetails.zza(isTrue);
            stepDetails.zzb(isTrue);
            eventBuilder.zzh(stepDetails.zzf());
            eventBuilder.zzi(BloodCountryCervical_2.EastCommonInfinity(options));
            eventBuilder.zze(formatsBuilder.zzf());
            eventBuilder.zzf(valueTypesBuilder.zzf());
            int format = image.getFormat();
            int rotation = imageUtils.StopTestingIterations(image);
            // Known format constants map to their type, for example 17 to NV21 and -1 to BITMAP;
            // any other value, such as 1, is logged as UNKNOWN_FORMAT.
            zzkn imageInfo = new zzkn();
            // Map the input image format to the logged format type
            imageInfo.zza(format == -1 ? zzko.BITMAP
                    : (format == 35 ? zzko.YUV_420_888
                    : (format == 842094169 ? zzko.YV12
                    : (format == 16 ? zzko.NV16
                    : (format == 17 ? zzko.NV21
                    : zzko.UNKNOWN_FORMAT)))));
            imageInfo.zzb(rotation);
            eventBuilder.zzg(imageInfo.zzd());
            zzld event = new zzld();
            event.zze(isThick ? zzla.TYPE_THICK : zzla.TYPE_THIN);
            event.zzg(eventBuilder.zzj());
            return zzot.zzf(event);
        };
        taskRunner.zzf(eventTask, zzlc.ON_DEVICE_BARCODE_DETECT);

        // Unlike the task above, this event reads the flag now, at report time.
        zzdw internalEvent = new zzdw();
        internalEvent.zze(result);
        internalEvent.zzf(NowLegacyContained);
        internalEvent.zzg(BloodCountryCervical_2.EastCommonInfinity(options));
        internalEvent.zzc(formatsBuilder.zzf());
        internalEvent.zzd(valueTypesBuilder.zzf());

        zzdy requestData = internalEvent.zzh();
        IxbeVia_2 callback = new IxbeVia_2(this);
        zzoq runner = this.taskRunner;
        zzlc eventName = zzlc.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        // The aggregated event goes to the shared executor through execute, together with the
        // request data, the latency and a callback bound to this detector.
        com.google.mlkit.common.sdkinternal.ModesFailureAssociated_2.AnonRebuildCurrently()
                .execute(new zzom(runner, eventName, requestData, latencyMs, callback, null));

        // The start is back-dated from the current wall-clock time by the measured latency; with a
        // latency of 40 ms and a current time T, the metric spans T minus 40 to T.
        long currentTimeMs = System.currentTimeMillis();
        boolean thick = this.isThick;
        // Thick detectors log code 24302 and thin ones 24301, together with the value from
        // result.zza().
        this.metricLogger.zzc(thick ? 24302 : 24301, result.zza(), currentTimeMs - latencyMs, currentTimeMs);
    }

    /**
     * Builds a thick-or-thin event whose status part carries the given code, request data and
     * event type, and returns it through zzot.zzf like the other events.
     */
    final zzof DidPassiveAcceptable(zzdy requestData, int eventCode, zzkk eventType) {
        zzld eventBuilder = new zzld();
        eventBuilder.zze(this.isThick ? zzla.TYPE_THICK : zzla.TYPE_THIN);
        zzdv statusInfoBuilder = new zzdv();
        statusInfoBuilder.zza(eventCode);
        statusInfoBuilder.zzc(requestData);
        statusInfoBuilder.zzb(eventType);
        eventBuilder.zzd(statusInfoBuilder.zze());
        return zzot.zzf(eventBuilder);
    }
}
