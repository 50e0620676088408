/*
 * Immutable value describing a location request: an accuracy tier, a minimum displacement in
 * meters and an interval in milliseconds. Instances come from the Builder or the constructor.
 * Three presets are built once at class load, and BALANCED is returned both by the static
 * getBalanced and by the Companion accessor. equals and hashCode compare all three fields, so
 * requests with the same settings are interchangeable as map keys.
 */
package app.location;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
 * Location Request Model
 */
public final class LocationRequest2 {
    public static final Companion Companion = new Companion(null);
    private final AccuracyLevel accuracy;
    private final float displacementMeters;
    private final long intervalMillis;
    /**
     * Shortest interval (500 ms) and a zero displacement threshold; the other presets trade
     * precision for longer intervals and larger displacements.
     */
    private static final LocationRequest2 HIGH_ACCURACY = new Builder()
            .setAccuracy(AccuracyLevel.HIGH)
            .setDisplacementMeters(0.0f)
            .setIntervalMillis(500L)
            .build();
    private static final LocationRequest2 BALANCED = new Builder()
            .setAccuracy(AccuracyLevel.MEDIUM)
            .setDisplacementMeters(150.0f)
            .setIntervalMillis(2500L)
            .build();
    private static final LocationRequest2 LOW_POWER = new Builder()
            .setAccuracy(AccuracyLevel.LOW)
            .setDisplacementMeters(500.0f)
            .setIntervalMillis(5000L)
            .build();

    public static final class Builder {
        /**
         * Defaults when a setter is skipped are MEDIUM accuracy, 0.0f meters and 0 ms.
         */
        private AccuracyLevel accuracy = AccuracyLevel.MEDIUM;
        private float displacementMeters;
        private long intervalMillis;

        /**
         * Passes the interval before the displacement to match the constructor's (accuracy, long,
         * float) order; swapping them would not compile, since a float cannot go into the long
         * slot.
         */
        public final LocationRequest2 build() {
            return new LocationRequest2(this.accuracy, this.intervalMillis, this.displacementMeters);
        }

        public final Builder setAccuracy(AccuracyLevel accuracy) {
            Intrinsics.checkNotNullParameter(accuracy, "accuracy");
            this.accuracy = accuracy;
            return this;
        }

        public final Builder setDisplacementMeters(float displacementMeters) {
            this.displacementMeters = displacementMeters;
            return this;
        }

        public final Builder setIntervalMillis(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }
    }

    public LocationRequest2(AccuracyLevel accuracy, long intervalMillis, float displacementMeters) {
        Intrinsics.checkNotNullParameter(accuracy, "accuracy");
        this.intervalMillis = intervalMillis;
        this.displacementMeters = displacementMeters;
        this.accuracy = accuracy;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Delegates to the static getter, so Companion.getBalanced() and
         * LocationRequest2.getBalanced() return the same shared instance.
         */
        public final LocationRequest2 getBalanced() {
            return LocationRequest2.getBalanced();
        }
    }

    public static final LocationRequest2 getBalanced() {
        return BALANCED;
    }

    public final AccuracyLevel getAccuracy() {
        return this.accuracy;
    }

    public final float getDisplacementMeters() {
        return this.displacementMeters;
    }

    public final long getIntervalMillis() {
        return this.intervalMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationRequest2)) {
            return false;
        }
        LocationRequest2 locationRequest2 = (LocationRequest2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(locationRequest2.displacementMeters, this.displacementMeters) == 0 && this.intervalMillis == locationRequest2.intervalMillis && this.accuracy == locationRequest2.accuracy) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long interval = this.intervalMillis;
        float displacement = this.displacementMeters;
        // Folds the long interval into an int by xoring its high and low halves, then mixes in the
        // displacement bits and the accuracy hash with factor 31. For example, 2500 ms fits in 32
        // bits and folds to 2500. Both 0.0f and -0.0f contribute 0 here, which stays consistent
        // with equals.
        return ((((((int)(interval ^ (interval >>> 32))) * 31) + ((displacement == 0.0f) ? 0 : Float.floatToIntBits(displacement))) * 31) + this.accuracy.hashCode());
    }
}
