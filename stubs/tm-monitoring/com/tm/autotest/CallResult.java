package com.tm.autotest;

/* Stand-in for the not-served com.tm network-monitoring SDK: the result of a generated call. */
public class CallResult {
    public enum CallResultType {
        MANUAL,
        AUTOMATIC
    }

    public CallResultType type = CallResultType.MANUAL;
    public long taskId;
    public long taskStartTs;
    public long preparedTs;

    /** Stamps the result when its call is about to be placed. */
    public static void prepare(CallResult result) {
        result.preparedTs = System.currentTimeMillis();
    }
}
