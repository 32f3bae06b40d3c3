/*
 * Static front for the speed tests stored by StateTracker, wrapping each stored result in a
 * SpeedTestEntry and unwrapping entries again to delete or save them. Every method first checks
 * IxneBexContext.isActive(). When it is inactive, reads return an empty list, the delete and clear
 * methods return false, and save does nothing.
 */
package speedtest2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ixnebex.IxneBexContext;

import com.tm.settings.speedtest.SpeedTest;
import com.tm.settings.speedtest.StateTracker;

public abstract class SpeedTestManager {
    private static List<SpeedTestEntry> wrapEntries(List<SpeedTest> list) {
        List<SpeedTestEntry> entries = new ArrayList<>(list.size());
        for (SpeedTest speedTest : list) {
            entries.add(new SpeedTestEntry(speedTest));
        }
        return entries;
    }

    public static List<SpeedTestEntry> getSpeedTests() {
        if (!IxneBexContext.isActive()) {
            // Collections.emptyList() is immutable, so callers cannot add to the list returned
            // here.
            return Collections.emptyList();
        }
        return wrapEntries(StateTracker.getAll());
    }

    public static SpeedTestEntry getEntryByTimestamp(long timestamp) {
        // Linear scan over a freshly built list of all tests. The first entry with an exactly
        // equal timestamp wins; null means that none matched or that the context is inactive.
        for (SpeedTestEntry next : getSpeedTests()) {
            if (next.getTimestamp() == timestamp) {
                return next;
            }
        }
        return null;
    }

    public static List<SpeedTestEntry> getAutomaticSpeedTests() {
        if (!IxneBexContext.isActive()) {
            return Collections.emptyList();
        }
        return wrapEntries(StateTracker.getAutomatic());
    }

    public static boolean deleteSpeedTestEntry(SpeedTestEntry speedTestEntry) {
        if (!IxneBexContext.isActive() || speedTestEntry == null) {
            return false;
        }
        return StateTracker.delete(speedTestEntry.getSpeedTest());
    }

    public static boolean deleteSpeedTestEntries(List<SpeedTestEntry> list) {
        if (!IxneBexContext.isActive()) {
            return false;
        }
        // Null or empty input counts as success and makes no StateTracker call, unlike
        // deleteSpeedTestEntry, which returns false for null.
        if (list == null || list.isEmpty()) {
            return true;
        }
        // Entries are unwrapped so that StateTracker receives the underlying SpeedTest objects in
        // one batch.
        List<SpeedTest> speedTests = new ArrayList<>(list.size());
        for (SpeedTestEntry entry : list) {
            speedTests.add(entry.getSpeedTest());
        }
        return StateTracker.deleteAll(speedTests);
    }

    public static boolean clearSpeedTests() {
        if (!IxneBexContext.isActive()) {
            return false;
        }
        return StateTracker.clear();
    }

    public static void saveSpeedTest(SpeedTestEntry speedTestEntry) {
        if (IxneBexContext.isActive() && speedTestEntry != null) {
            StateTracker.save(speedTestEntry.getSpeedTest());
        }
    }
}
