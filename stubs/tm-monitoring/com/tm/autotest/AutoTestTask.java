package com.tm.autotest;

import com.tm.autotest.events.CallAdapter;
import com.tm.message.MessageBuilder;
import com.tm.message.MessageWritable;

import org.json.JSONException;
import org.json.JSONObject;

/* Stand-in for the not-served com.tm network-monitoring SDK: one task of an auto test sequence, read from its
 * JSON entry, with the sequence's global call settings under the task's own. */
public class AutoTestTask implements MessageWritable {
    public long id;
    public CallStatusCodes.TaskType type = CallStatusCodes.TaskType.UNDEFINED;
    public long delay;
    public long timeout;
    public long durationSeconds;
    public boolean acquireWakelock;
    public CallAdapter event;
    public CallAdapter result;
    public TaskRunner runner;
    public boolean started;
    public boolean finished;
    public Enum<?> status;
    public TaskStatus.CallCheckResult checkResult;
    public int progress;
    private final CallConfig callConfig = new CallConfig();

    public AutoTestTask(JSONObject task, JSONObject globalParams, JSONObject globalCallParams, JSONObject globalDataParams) {
        id = task.optLong("id");
        int typeIndex = task.optInt("type", 0);
        CallStatusCodes.TaskType[] types = CallStatusCodes.TaskType.values();
        type = typeIndex >= 0 && typeIndex < types.length ? types[typeIndex] : CallStatusCodes.TaskType.UNDEFINED;
        delay = task.optLong("delay");
        timeout = task.optLong("timeout");
        durationSeconds = task.optLong("dur");
        acquireWakelock = task.optInt("wl", 0) == 1;
        callConfig.fromJson(globalCallParams);
        callConfig.fromJson(task.optJSONObject("call"));
    }

    public String getAction() {
        return "com.tm.autotest.TASK_" + type + "_" + id;
    }

    public long getDelay() {
        return delay;
    }

    public long getTimeout() {
        return timeout;
    }

    /** In milliseconds. */
    public long getDuration() {
        return durationSeconds * 1000L;
    }

    public CallConfig getCallConfig() {
        return callConfig;
    }

    public void reset() {
        started = false;
        finished = false;
        progress = 0;
        status = null;
        checkResult = null;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject().put("id", id).put("type", type.ordinal()).put("delay", delay)
                    .put("timeout", timeout).put("dur", durationSeconds).put("wl", acquireWakelock ? 1 : 0)
                    .put("call", callConfig.toJson());
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void writeTo(MessageBuilder message) {
        message.put("id", id).put("type", type.ordinal()).put("delay", delay).put("dur", durationSeconds);
    }

    @Override
    public String toString() {
        return "AutoTestTask{id=" + id + ", type=" + type + ", started=" + started + ", finished=" + finished + "}";
    }
}
