package com.tm.state;

import app.ixnebex.StateListener;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: the SDK's measurement state, and the listeners and work waiting for it to start. */
public class StateManager {
    public enum State { INACTIVE, ACTIVE, HEARTBEAT }

    private volatile State state = State.INACTIVE;
    private final List<StateListener> listeners = new ArrayList<>();
    private final List<Runnable> waiting = new ArrayList<>();

    public State getState() {
        return state;
    }

    public boolean isStarted() {
        return state != State.INACTIVE;
    }

    public synchronized void addListener(StateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Runs the work now when started, else once the SDK starts. */
    public void runWhenReady(Runnable work) {
        synchronized (this) {
            if (!isStarted()) {
                waiting.add(work);
                return;
            }
        }
        work.run();
    }

    /** Marks the SDK started (measuring) and tells the listeners and the waiting work. */
    public void start() {
        List<StateListener> toTell;
        List<Runnable> toRun;
        synchronized (this) {
            state = State.ACTIVE;
            toTell = new ArrayList<>(listeners);
            toRun = new ArrayList<>(waiting);
            listeners.clear();
            waiting.clear();
        }
        for (StateListener listener : toTell) {
            listener.onReady();
        }
        for (Runnable work : toRun) {
            work.run();
        }
    }
}
