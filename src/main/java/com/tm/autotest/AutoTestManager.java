/*
 * Owns one AutoTestController and adds restore, start, stop and replacement rules around it.
 * Starting sets the config on the controller, clears it again when the controller refuses to
 * start, and installs a new status reporter. Stopping ends the sequence, stops the reporter and,
 * on a forced stop, drops the user-started flag.
 */
package com.tm.autotest;

import com.tm.prefs.PreferenceStore;

public class AutoTestManager {

    private final AutoTestController controller;
    private final PreferenceStore preferences;

    private TaskStatusReporter reporter;

    public AutoTestManager() {
        controller = new AutoTestController();
        preferences = PreferenceStore.INSTANCE;
    }

    /**
     * A stored config is started only when restore decoded it; otherwise nothing happens.
     */
    private void restoreSavedConfig(boolean forcedStart) {
        AutoTestConfig config = new AutoTestConfig();

        if (config.restore()) {
            startAndNotify(config, forcedStart);

        }
    }

    public void restore() {
        restoreSavedConfig(false);
    }

    public AutoTestConfig getConfig() {
        return controller.getConfig();
    }

    public AutoTestController.ControllerState getState() {
        return controller.getState();
    }

    public void start(AutoTestConfig config) {
        startAndNotify(config, false);
    }

    /**
     * The user-started flag is set after setConfig, so it affects later setConfig calls, not this
     * one. A new reporter is installed even when start fails.
     */
    public void startAndNotify(AutoTestConfig config, boolean forcedStart) {
        controller.setConfig(config);
        boolean result = controller.start();
        if (!result) {
            controller.clearConfig();
        }

        if (forcedStart) {
            preferences.setAutoTestUserStarted(true);
        }

        reporter = new TaskStatusReporter();
        controller.setReporter(reporter);
    }

    public void stop() {
        stopAndNotify(false);
    }

    public void stopAndNotify(boolean forcedStop) {
        controller.stop(true);

        if (reporter != null) {
            reporter.stop();
        }

        if (forcedStop) {
            preferences.setAutoTestUserStarted(false);
        }
    }

    /**
     * Starts the new config when none is active, when the new one is empty, or when its id is
     * higher than the current one.
     */
    public void startIfBetter(AutoTestConfig config) {
        AutoTestConfig currentConfig = getConfig();

        if (currentConfig == null || config.isEmpty() ||
                config.getConfigId() > currentConfig.getConfigId()) {
            start(config);
        }
    }

    public void appendTo(final StringBuilder sb) {

        if (getConfig() != null) {
            getConfig().appendTo(sb);
        }
    }

    public void logEvent(final AutoTestEvent evt) {
        if (controller.getResultLog() != null) {
            controller.getResultLog().log(evt);
        }
    }
}
