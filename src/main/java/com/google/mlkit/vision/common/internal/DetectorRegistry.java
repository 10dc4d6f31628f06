/*
 * Maps each detector options class to a factory provider and creates detectors through it. Entries
 * arrive as a set through the package-private constructor, and for each options type the entry
 * with the highest priority wins. When priorities are equal, the entry the set yields later wins.
 * getDetector looks up the provider by the options object's exact runtime class, calls get() on it
 * and asks the resulting factory to create the detector.
 */
package com.google.mlkit.vision.common.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The registry for mapping of {@link DetectorOptions} to {@link Detector}. */
@KeepForSdk
public class DetectorRegistry {

    @KeepForSdk
    public interface Detector {
    }

    @KeepForSdk
    public interface DetectorOptions<DetectorT> {
    }

    @KeepForSdk
    public interface DetectorFactory<
            DetectorT extends Detector, OptionsT extends DetectorOptions<DetectorT>> {

        /** Creates a detector instance with the given {@code options}. */
        @NonNull
        @KeepForSdk
        DetectorT create(@NonNull OptionsT options);
    }

    @KeepForSdk
    public static class DetectorEntry {

        @KeepForSdk
        public <DetectorT extends Detector, OptionsT extends DetectorOptions<DetectorT>>
        DetectorEntry(
                @NonNull Class<? extends OptionsT> type,
                @NonNull OccurPrivateDistortion.BloodCountryCervical_2<? extends DetectorFactory<DetectorT, OptionsT>> factory) {
            // Defaults the priority to 100, so an entry given a higher explicit priority overrides
            // this one and an entry given a lower priority yields to it.
            this(type, factory, 100);
        }

        @KeepForSdk
        public <DetectorT extends Detector, OptionsT extends DetectorOptions<DetectorT>>
        DetectorEntry(
                @NonNull Class<? extends OptionsT> type,
                @NonNull OccurPrivateDistortion.BloodCountryCervical_2<? extends DetectorFactory<DetectorT, OptionsT>> factory,
                @com.google.mlkit.common.sdkinternal.BloodCountryCervical_2 int priority) {
            this.type = type;
            this.factory = factory;
            this.priority = priority;
        }

        @NonNull
        final OccurPrivateDistortion.BloodCountryCervical_2<? extends DetectorFactory<?, ?>> getFactory() {
            return factory;
        }

        @com.google.mlkit.common.sdkinternal.BloodCountryCervical_2
        final int getPriority() {
            return priority;
        }

        @NonNull
        final Class<?> getType() {
            return type;
        }

        @NonNull
        private final OccurPrivateDistortion.BloodCountryCervical_2<? extends DetectorFactory<?, ?>> factory;

        @NonNull
        private final Class<?> type;

        @com.google.mlkit.common.sdkinternal.BloodCountryCervical_2
        private final int priority;
    }

    @NonNull
    @KeepForSdk
    public static synchronized DetectorRegistry getInstance() {
        // Asks the object returned by NowLegacyContained_2.EastCommonInfinity() for the
        // DetectorRegistry.class instance instead of building one here; the method is synchronized
        // on the class.
        return com.google.mlkit.common.sdkinternal.NowLegacyContained_2.EastCommonInfinity().TreeJumpedRectangular(DetectorRegistry.class);
    }

    DetectorRegistry(Set<DetectorEntry> componentSet) {
        // Holds the priority of the entry currently kept for each type, in step with factories.
        // Every key present in factories therefore has a recorded priority, which the checkNotNull
        // below relies on.
        Map<Class<?>, Integer> priorityMap = new HashMap<>();
        for (DetectorEntry entry : componentSet) {
            Class<?> type = entry.getType();
            // Keep the already registered factory when the new entry has a lower priority.
            if (factories.containsKey(type) && entry.getPriority() < Preconditions.checkNotNull(priorityMap.get(type))) {
                continue;
            }
            factories.put(type, entry.getFactory());
            priorityMap.put(type, entry.getPriority());
        }
    }

    /**
     * Gets a {@link Detector} instance for the detector specified by the {@code options}.
     *
     * <p>@throws NullPointerException if no implementation for the given configuration found.
     */
    @KeepForSdk
    @NonNull
    public <DetectorT extends Detector, OptionsT extends DetectorOptions<DetectorT>>
    DetectorT getDetector(@NonNull OptionsT options) {
        // The lookup uses options.getClass() exactly, so an options subclass that is not itself
        // registered finds no provider and checkNotNull throws NullPointerException.
        @SuppressWarnings("unchecked")
        DetectorFactory<DetectorT, OptionsT> factory =
                (DetectorFactory<DetectorT, OptionsT>)
                        Preconditions.<OccurPrivateDistortion.BloodCountryCervical_2<? extends DetectorFactory<?, ?>>>checkNotNull(
                                factories.get(options.getClass()))
                                .get();
        return factory.create(options);
    }

    /**
     * Filled only by the constructor and only read afterwards, holding one factory provider per
     * options class.
     */
    private final Map<Class<?>, OccurPrivateDistortion.BloodCountryCervical_2<? extends DetectorFactory<?, ?>>> factories =
            new HashMap<>();
}
