package com.tm.autotest;

/* Stand-in for the not-served com.tm network-monitoring SDK: one entry of the auto test result log. */
public class AutoTestEvent {
    public enum EventType {
        TASK_RESULT,
        CONDITION,
        APC_INVOKE_CALL_START,
        APC_INVOKE_CALL_END
    }

    public final EventType type;
    public final long timestamp;
    public final CallResult callResult;

    public AutoTestEvent(EventType type, long timestamp, CallResult callResult) {
        this.type = type;
        this.timestamp = timestamp;
        this.callResult = callResult;
    }
}
