package com.tm.autotest;

/* Stand-in for the not-served com.tm network-monitoring SDK: a task's work that a runner starts, stops and ends. */
public interface CallLifecycle {
    void start();

    void stop();

    void terminate();
}
