package com.tm.autotest;

/* Stand-in for the not-served com.tm network-monitoring SDK: task types and call task states. */
public final class CallStatusCodes {
    private CallStatusCodes() {
    }

    public enum TaskType {
        UNDEFINED,
        AUTOSPEEDTEST,
        CALLEVENT,
        DATA_TRANSMISSION_TASK,
        EXTERNAL_ACTION_TASK
    }

    public enum CallStatus {
        BLOCKED
    }
}
