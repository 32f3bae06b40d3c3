/*
 * Wraps one stored speed test as a list entry whose view type is the previous-item layout id. Its
 * identity comes only from the test's timestamp.
 */
package speedcheck2;

import lanmetec.duapp.splash.R;

import java.util.Objects;

import speedcheck.SpeedCheckItem;
import speedtest2.SpeedTestEntry;

public class SpeedCheckPrevious implements SpeedCheckItem {

    public SpeedTestEntry speedTest;

    public SpeedCheckPrevious(SpeedTestEntry speedTest) {
        this.speedTest = speedTest;
    }

    public SpeedTestEntry getRecord() {
        return speedTest;
    }

    @Override
    public int getViewType() {
        return R.layout.speed_check_previous_item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpeedCheckPrevious that = (SpeedCheckPrevious) o;
        // Both equality and hashCode use only the timestamp. Two entries with the same timestamp
        // match even if other fields differ, and a null speedTest throws here.
        return Objects.equals(speedTest.getTimestamp(), that.speedTest.getTimestamp());
    }

    @Override
    public int hashCode() {
        return Objects.hash(speedTest.getTimestamp());
    }
}
