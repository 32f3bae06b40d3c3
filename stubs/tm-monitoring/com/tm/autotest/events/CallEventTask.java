package com.tm.autotest.events;

import com.tm.autotest.AutoTestTask;

/* Stand-in for the not-served com.tm network-monitoring SDK: the logged result of a call task. */
public class CallEventTask extends CallAdapter {
    public String[] numbers;
    public long startTime;
    public long endTime;
    public int startCallState;
    public int endCallState;

    public CallEventTask(AutoTestTask task) {
        super(task);
    }

    public void setNumbers(String[] numbers) {
        this.numbers = numbers;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartCallState(int state) {
        this.startCallState = state;
    }

    public void setEndCallState(int state) {
        this.endCallState = state;
    }
}
