package com.tm.state;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: the SDK's state (inactive until its components start) and the tasks waiting for it to be ready. */
public class StateManager {
    public enum State { INACTIVE, ACTIVE, HEARTBEAT }

    private State state = State.INACTIVE;
    private final List<Runnable> whenReady = new ArrayList<>();

    public State getState() {
        return state;
    }

    public boolean isStarted() {
        return state != State.INACTIVE;
    }

    public void setState(State state) {
        this.state = state;
        if (isStarted()) {
            List<Runnable> tasks = new ArrayList<>(whenReady);
            whenReady.clear();
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    void runWhenReady(Runnable task) {
        if (isStarted()) {
            task.run();
        } else {
            whenReady.add(task);
        }
    }
}
