package com.tm.state;

/* Stand-in for the not-served com.tm network-monitoring SDK: actions tied to the SDK's state. */
public final class StateActions {
    private StateActions() {
    }

    public static void runWhenReady(StateManager stateManager, Runnable work) {
        stateManager.runWhenReady(work);
    }
}
