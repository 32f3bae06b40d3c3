package com.tm.settings.speedtest;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: the store of the speed tests the app saves, kept in memory
 * for the process, newest first. The SDK's automatic speed tests never run in this stand-in, so none is stored as
 * automatic. */
public final class StateTracker {
    private static final List<SpeedTest> saved = new ArrayList<>();

    private StateTracker() {
    }

    public static synchronized List<SpeedTest> getAll() {
        return new ArrayList<>(saved);
    }

    public static synchronized List<SpeedTest> getAutomatic() {
        return new ArrayList<>();
    }

    public static synchronized void save(SpeedTest speedTest) {
        saved.add(0, speedTest);
    }

    public static synchronized boolean delete(SpeedTest speedTest) {
        return saved.remove(speedTest);
    }

    public static synchronized boolean deleteAll(List<SpeedTest> speedTests) {
        return saved.removeAll(speedTests);
    }

    public static synchronized boolean clear() {
        saved.clear();
        return true;
    }
}
