/*
 * Wraps a SpeedTest record and exposes its fields, turning the raw network-type integer into a
 * NetworkType value. The no-argument constructor starts a new SpeedTest from the shared Clock
 * instance.
 */
package speedtest2;

import com.tm.location.Clock;

import com.tm.settings.speedtest.SpeedTest;

public class SpeedTestEntry {
    public SpeedTest speedTest;

    public enum NetworkType {
        MOBILE(0),
        WIFI(1);
        
        public int code;

        NetworkType(int code) {
            this.code = code;
        }

        public static NetworkType fromCode(int i) {
            return fromValue(i);
        }

        public static NetworkType fromValue(int i) {
            // Only 0 maps to MOBILE; any other code, such as 1 or 7, maps to WIFI, so unknown
            // codes never fail.
            return i != 0 ? WIFI : MOBILE;
        }
    }

    public SpeedTestEntry(SpeedTest speedTest) {
        this.speedTest = speedTest;
    }

    public SpeedTestEntry() {
        this.speedTest = new SpeedTest(Clock.getInstance());
    }

    public SpeedTest getSpeedTest() {
        return this.speedTest;
    }

    public int getSampleCount() {
        return this.speedTest.getSampleCount();
    }

    public NetworkType getNetworkType() {
        return NetworkType.fromCode(this.speedTest.getNetworkType());
    }

    public double getSpeed() {
        return this.speedTest.getSpeed();
    }

    public long getTimestamp() {
        return this.speedTest.getTimestamp();
    }

    public int getDuration() {
        return this.speedTest.getDuration();
    }
}
