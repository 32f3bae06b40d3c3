package results;

/**
 * A ping series: its average round trip is the result's latency, in milliseconds.
 */
public class PingResult extends SpeedTestResult {
    private final Measurement maximum = new Measurement();
    private final Measurement minimum = new Measurement();

    public void setAverage(double ms) {
        latency.setValue(ms);
    }

    public void setMaximum(double ms) {
        maximum.setValue(ms);
    }

    public void setMinimum(double ms) {
        minimum.setValue(ms);
    }

    public Measurement getMaximum() {
        return maximum;
    }

    public Measurement getMinimum() {
        return minimum;
    }
}
