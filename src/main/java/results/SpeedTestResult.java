package results;

import app.speedtest.NetworkInfo2;

/**
 * What one task of a speed test measured, with the network it ran on. Speeds are in kbit/s and
 * times in milliseconds; a value that was not measured stays null.
 */
public abstract class SpeedTestResult {

    /** One measured figure. */
    public static class Measurement {
        private Double value;

        public Double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value == null ? "N/A" : String.valueOf(value);
        }
    }

    private NetworkInfo2 sessionInfo;
    private NetworkInfo2 networkInfo;
    private final Measurement firstLatency = new Measurement();
    private final Measurement secondLatency = new Measurement();
    protected final Measurement throughput = new Measurement();
    protected final Measurement latency = new Measurement();
    private int testMode;
    private boolean successful;

    public NetworkInfo2 getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(NetworkInfo2 sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public NetworkInfo2 getNetworkInfo() {
        return networkInfo;
    }

    public void setNetworkInfo(NetworkInfo2 networkInfo) {
        this.networkInfo = networkInfo;
    }

    /** The two latest latency samples taken while the task ran. */
    public Measurement getFirstLatency() {
        return firstLatency;
    }

    public Measurement getSecondLatency() {
        return secondLatency;
    }

    public Measurement getThroughput() {
        return throughput;
    }

    public Measurement getLatency() {
        return latency;
    }

    public int getTestMode() {
        return testMode;
    }

    public void setTestMode(int testMode) {
        this.testMode = testMode;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[throughput=" + throughput + ", latency=" + latency
                + ", successful=" + successful + "]";
    }
}
