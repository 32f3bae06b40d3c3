package results;

/**
 * A web page load: the time the page took, in milliseconds, is the result's latency.
 */
public class WebsiteResult extends SpeedTestResult {

    public void setValue(double ms) {
        latency.setValue(ms);
    }
}
