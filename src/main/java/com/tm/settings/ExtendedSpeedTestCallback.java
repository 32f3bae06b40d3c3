package com.tm.settings;

import app.speedtest.SpeedTest;
import app.speedtest.SpeedTestCallback;
import com.tm.settings.tasks.TaskMeasurement;

/**
 * A speed test callback that also hears the engine's details: each progress sample, the ICMP ping
 * details, the extra task and an aborted task.
 */
public interface ExtendedSpeedTestCallback extends SpeedTestCallback {

    void onTaskMeasurement(SpeedTest.TestType testType, double progress, TaskMeasurement measurement);

    void onIcmpDetails(String details);

    void onExtraTask();

    void onAborted();
}
