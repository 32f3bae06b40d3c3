package com.tm.telephony;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/* Stand-in for the not-served com.tm network-monitoring SDK: a monitor's listener set that starts the
 * monitor when its first listener is added and stops it when the last one is removed. */
public abstract class AbstractListenerRegistry<L> implements ListenerSet<L> {
    protected final List<L> listeners = new CopyOnWriteArrayList<>();

    @Override
    public List<L> listeners() {
        return listeners;
    }

    @Override
    public void addListener(L listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (listeners.size() == 1) {
            start();
        }
    }

    @Override
    public void removeListener(L listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            stop();
        }
    }

    @Override
    public void clear() {
        if (!listeners.isEmpty()) {
            listeners.clear();
            stop();
        }
    }

    public void start() {
        onStart();
    }

    public void stop() {
        onStop();
    }

    protected void onStart() {
    }

    protected void onStop() {
    }
}
