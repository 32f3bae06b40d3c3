package com.tm.monitoring;

/* Stand-in for the not-served com.tm network-monitoring SDK: told when the server publishes a new config version. */
public interface ConfigUpdateListener {
    void onUpdate(int major, int minor);
}
