package com.tm.state;

/* Stand-in for the not-served com.tm network-monitoring SDK: runs a task once the SDK is ready. */
public final class StateActions {
    private StateActions() {
    }

    public static void runWhenReady(StateManager stateManager, Runnable task) {
        stateManager.runWhenReady(task);
    }
}
