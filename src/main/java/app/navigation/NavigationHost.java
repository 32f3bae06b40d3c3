package app.navigation;

import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry;

/**
 * The activity that hosts the speed check screens and moves between them.
 */
public interface NavigationHost {

    /**
     * Opens the speed test; with fromPreviousResult it shows the given earlier result instead of
     * running a new test.
     */
    void openSpeedTest(boolean fromPreviousResult, PreviousSpeedTestEntry entry);

    /** The network menu's speed checker row. */
    void openSpeedChecker();

    /** The network menu's coverage map row. */
    void openCoverageMap();
}
