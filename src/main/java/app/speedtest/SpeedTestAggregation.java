package app.speedtest;

/**
 * Available aggregation modes for speed test results
 */
public enum SpeedTestAggregation {
    /**
     * Arithmetic mean over all individual measurements
     */
    AVERAGE(0),

    /**
     * Mean over the individual measurements, skip highest 10 % and lowest 40 %
     */
    SKIP_BEST10_WORST40(1),

    /**
     * Mean over the individual measurements, skip highest 10 % and lowest 30 %
     */
    SKIP_BEST10_WORST30(2);

    public final int value;

    SpeedTestAggregation(int value) {
        this.value = value;
    }

    /**
     * Only 0 and 2 are matched directly. Value 1 and every unknown value fall back to
     * SKIP_BEST10_WORST40.
     */
    public static SpeedTestAggregation fromValue(int value) {
        switch (value) {
            case 0:
                return AVERAGE;
            case 2:
                return SKIP_BEST10_WORST30;
            default:
                return SKIP_BEST10_WORST40;
        }
    }

    public int getValue() {
        return value;
    }
}
