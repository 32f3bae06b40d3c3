package com.tm.monitoring;

/* Stand-in for the not-served com.tm network-monitoring SDK: told when the SDK's version changes, with its new major and minor number. */
public interface ConfigUpdateListener {
    void onUpdate(int major, int minor);
}
