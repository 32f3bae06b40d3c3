package com.tm.tasks

import com.tm.work.config.TaskConfig

/**
 * Checks whether the given time lies within the task's start and end time.
 */
fun isTaskActive(task: TaskConfig?, currentTime: Long): Boolean {
    // Both bounds are inclusive, and a null task is never active.
    return task != null &&
            currentTime <= task.endTime &&
            task.startTime <= currentTime
}
