package com.tm.autotest.events;

import com.tm.autotest.AutoTestEvent;
import com.tm.autotest.AutoTestTask;
import com.tm.autotest.CallStatusCodes;

/* Stand-in for the not-served com.tm network-monitoring SDK: the logged result of a task (created as the task's
 * event, it is also its result), or a condition note with a key and a text. */
public class CallAdapter extends AutoTestEvent {
    public final String key;
    public final String text;
    public long taskId;
    public CallStatusCodes.TaskType taskType;
    public long startTimestamp;
    public Enum<?> status;
    public int progress;
    public CallStatusCodes.TaskType blockingTaskType;
    public long blockingTaskId;

    public CallAdapter(AutoTestTask task) {
        super(EventType.TASK_RESULT, System.currentTimeMillis(), null);
        this.key = null;
        this.text = null;
        this.startTimestamp = timestamp;
        task.result = this;
        update(task);
    }

    public CallAdapter(String key, String text) {
        super(EventType.CONDITION, System.currentTimeMillis(), null);
        this.key = key;
        this.text = text;
    }

    public void update(AutoTestTask task) {
        taskId = task.id;
        taskType = task.type;
        status = task.status;
        progress = task.progress;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setBlockingTaskType(CallStatusCodes.TaskType type) {
        blockingTaskType = type;
    }

    public void setBlockingTaskId(long id) {
        blockingTaskId = id;
    }
}
