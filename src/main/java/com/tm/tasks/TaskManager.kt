package com.tm.tasks

import android.location.Location
import com.tm.geo.GeoUtil
import com.tm.location.Clock
import com.tm.monitoring.ErrorReporter
import com.tm.time.DateUtils2
import com.tm.work.TaskProcessor
import com.tm.work.config.AutoTestTask
import com.tm.work.config.TaskConfig
import com.tm.work.config.TaskConfig.Kind
import com.tm.work.config.TaskConfig.Network

public class TaskManager(
	private val taskProcessor: TaskProcessor
) {
	public companion object {
		/**
		 * Persists the given task configurations.
		 *
		 * @param configs collection of task configurations
		 */
		fun saveTasks(configs: List<TaskConfig>) {
			// One try wraps the whole loop, so the first failing save skips the remaining configs,
			// while the ones already saved stay stored.
			try {
				for (taskConfig in configs) {
					ErrorReporter.getDataHelper().saveTask(
						taskConfig.kind.toString(),
						taskConfig.group,
						taskConfig.key,
						taskConfig.startTime,
						taskConfig.endTime,
						taskConfig.jsonData.toString()
					)
				}
			} catch (exception: Exception) {
				ErrorReporter.logException(exception)
			}
		}
	}


    /** Start of the current day window used for task scheduling */
    var dayStart: Long = 0L
        private set

    private val tasks = ArrayList<TaskConfig>()

    private var mobileTask: TaskConfig? = null
    private var wifiTask: TaskConfig? = null

	/**
	 * Clears all currently loaded tasks.
	 */
	fun clearTasks() {
		tasks.clear()
	}

    fun getActiveWifiTask(time: Long): TaskConfig? {
    	return wifiTask.takeIf { isTaskActive(it, time) }
    }

    fun getTasksAt(time: Long): List<TaskConfig> {
    	val result = mutableListOf<TaskConfig>()
    	for (task in tasks) {
    		if (isTaskActive(task, time)) {
    			result.add(task)
    		}
    	}

    	return result
    }

    fun getActiveMobileTask(time: Long): TaskConfig? {
    	return mobileTask.takeIf { isTaskActive(it, time) }
    }

	/**
	 * Loads tasks from local storage and initializes scheduling window.
	 */
	fun loadTasks() {
		val currentTime = Clock.currentTime()
		dayStart = DateUtils2.startOfDay(currentTime)

		// Tasks of one day (86 400 000 ms) starting at the day start
		val upcomingTasks =
			ErrorReporter.getDataHelper().getTasks(dayStart, 86400000L + dayStart)

		// An empty result keeps the tasks already in memory rather than clearing them.
		if (upcomingTasks.isNotEmpty()) {
			tasks.clear()
			tasks.addAll(upcomingTasks)
		}

		// Recomputes the active slots right away. With a null location, only disabled tasks can
		// become active.
		updateTasks(currentTime, ErrorReporter.getLastLocation())
		// Runs only after the current day has been read, so that day's tasks are never removed
		// before loading.
		ErrorReporter.getDataHelper().clearOldTasks(dayStart)
	}

	/**
	 * Updates active tasks based on time and location constraints.
	 *
	 * @param tick current time
	 * @param location optional current location
	 */
	fun updateTasks(tick: Long, location: Location?) {
		// Tasks are scanned in list order, so the last matching task wins each network slot.
		var activeMobile: TaskConfig? = null
		var activeWifi: TaskConfig? = null

		for (task in tasks) {

			// Enabled tasks also need the location inside their bounding area. Disabled tasks
			// qualify on the time window alone.
			if (task.isEnabled && isTaskActive(task, tick) && location != null) {

				val boundingArea = task.area.boundingArea
				if (GeoUtil.isInside(location.latitude, location.longitude, boundingArea)) {
					// Any network other than MOBILE or WIFI fills both slots.
					when (task.network) {
						Network.MOBILE -> activeMobile = task
						Network.WIFI -> activeWifi = task
						else -> activeWifi = task.also { activeMobile = it }
					}
				}

			} else if (!task.isEnabled && isTaskActive(task, tick)) {

				when (task.network) {
					Network.MOBILE -> activeMobile = task
					Network.WIFI -> activeWifi = task
					else -> activeWifi = task.also { activeMobile = it }
				}
			}

			// Processed once, on the loop pass where the current task becomes the mobile
			// candidate.
			val autoTestTask = activeMobile.takeIf { it === task }
			if (autoTestTask is AutoTestTask &&
				autoTestTask.kind == Kind.AutoTestTask
			) {
				taskProcessor.process(autoTestTask)
			}
			// Event tasks are processed whether or not their time window or area matches.
			if (task.kind == Kind.EventTask) {
				taskProcessor.process(task)
			}
		}

		// Assigned only after the scan, so the getters never see a partly computed pair.
		mobileTask = activeMobile
		wifiTask = activeWifi
	}

	/**
	 * Persists a task together with its payload.
	 *
	 * @param task task configuration
	 */
	fun runTask(task: TaskConfig) {
		// Unlike saveTasks, this also stores the payload and lets exceptions reach the caller.
		ErrorReporter.getDataHelper().saveTask(
			task.kind.toString(),
			task.group,
			task.key,
			task.startTime,
			task.endTime,
			task.jsonData.toString(),
			task.payload
		)
	}

	/**
	 * Appends active task information to log output.
	 *
	 * @param builder string builder for task log output
	 */
	fun appendTaskLog(builder: StringBuilder) {
		try {
			val activeTasks = getTasksAt(Clock.currentTime())

			// Nothing is appended when no task is active. Two tasks give
			// runTasks{v{2}e0{keyA|payloadA}e1{keyB|payloadB}}.
			if (activeTasks.isNotEmpty()) {
				builder.append("runTasks{")
				builder.append("v{2}")

				var index = 0
				for (task in activeTasks) {
					builder.append("e")
					builder.append(index)
					builder.append("{")
					builder.append(task.key)
					builder.append("|")
					builder.append(task.payload)
					builder.append("}")
					index++
				}

				builder.append("}")
			}

		} catch (exception: Exception) {
			ErrorReporter.logException(exception)
		}
	}

}
