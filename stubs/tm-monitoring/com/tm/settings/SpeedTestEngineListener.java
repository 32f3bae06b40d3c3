package com.tm.settings;

import android.os.Bundle;

/* Stand-in for the not-served com.tm network-monitoring SDK: hears the speed test engine's steps (a step code,
 * the task's progress in percent, and the step's measures in extras), on the main thread. */
public interface SpeedTestEngineListener {
    void onEvent(int step, int stage, Bundle extras);
}
