package results;

/**
 * A download or upload: its throughput in kbit/s.
 */
public class TransferResult extends SpeedTestResult {

    public void setValue(double kbps) {
        throughput.setValue(kbps);
    }
}
