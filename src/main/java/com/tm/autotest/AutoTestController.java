/*
 * Runs the tasks of an AutoTestConfig from alarm broadcasts. start checks the time and location
 * rules, registers this receiver for every task action and sets alarms: only for the first task in
 * queued mode, for all tasks otherwise. Each alarm lands in onReceive, which rechecks the rules,
 * picks a lifecycle handler for the task type and runs a TaskRunner on the executor. The runners
 * call back into onTaskStarted, onTaskFinished and onTaskAborted, which record timestamps, forward
 * the event to listeners, log and report the result and, in queued mode, set the next alarm.
 * setConfig calls stop before replacing the current config.
 */
package com.tm.autotest;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.HandlerThread;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.tm.autotest.events.AutoSpeedTestTask;
import com.tm.autotest.events.CallAdapter;
import com.tm.autotest.events.CallEventDispatcher;
import com.tm.autotest.events.CallEventTask;
import com.tm.geo.BoundingArea;
import com.tm.geo.GeoUtil;
import com.tm.location.Clock;
import com.tm.monitoring.ErrorReporter;
import com.evrezo.runtime.DeviceRuntime;
import com.tm.runtime.device.AlarmManagerAccess;
import com.tm.runtime.device.WakeLockManager;
import com.tm.prefs.PreferenceEditor;
import com.tm.prefs.PreferenceStore;
import com.tm.util.AppLog;
import com.tm.time.DateUtils2;

/**
 * Handle state, time and location rules of auto test config.
 * Manages TaskRunner entities.
 * Is registered as BroadcastReceiver listener.
 * Reports task status changes to listeners and the status reporter.
 */
public class AutoTestController extends BroadcastReceiver implements CallTaskListener {

    public enum ControllerState {
        NOT_INITIATED,
        ONGOING,
        SUSPENDED
    }

    /**
     * Event log for start checks and task results; setConfig sets its logging flag to match the
     * config.
     */
    private final CallEventDispatcher resultLog = new CallEventDispatcher();
    private final PreferenceStore preferences = PreferenceStore.INSTANCE;
    /**
     * Elapsed realtime of the last recorded task start or stop. 0 means nothing ran since the last
     * reset, and getState relies on this.
     */
    private long lastRunTimestamp = 0;
    /**
     * resetExecutor replaces this with a fresh pool, so runners submitted before a stop never
     * share a pool with later ones.
     */
    private ExecutorService executor;
    private TaskStatusReporter reporter;
    public AutoTestConfig config;
    private String startTsSuffix = "_start_ts";
    private String stopTsSuffix = "_stop_ts";
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Static, so all controller instances serialise listener dispatch on one lock.
     */
    private static final Object listenersLock = new Object();
    private final List<CallTaskListener> listeners = new ArrayList<CallTaskListener>();
    private final Context context;

    public CallEventDispatcher getResultLog() {
        return resultLog;
    }

    public AutoTestController() {
        this.context = ErrorReporter.getContext();
        createExecutor();
    }

    /**
     * Reports ONGOING while less than 1.25 times the config's total duration has passed since the
     * last start or stop. Example: a total duration of 32,000 gives a 40,000 window, so 35,000
     * after the last record is ONGOING and 41,000 is SUSPENDED. Without a config or a recorded run
     * the state is NOT_INITIATED.
     */
    public ControllerState getState() {
        if (config != null && lastRunTimestamp != 0) {
            final long maxDuration = config.getTotalDuration();
            if (Math.abs(Clock.elapsedRealtime() - lastRunTimestamp) < (long) (maxDuration * 1.25f)) {
                return ControllerState.ONGOING;
            } else {
                return ControllerState.SUSPENDED;
            }
        }
        return ControllerState.NOT_INITIATED;
    }

    /**
     * Stops the current sequence without clearing its stored config, then stores the new one. A
     * user-started controller forces autoStart on. Otherwise a current config with tasks passes on
     * its autoStart value, and in all remaining cases the new config keeps its own.
     */
    public void setConfig(AutoTestConfig config) {
        if (config == null) {
            return;
        }

        stop(false);

        //for user-started controller
        if (preferences.isAutoTestUserStarted()) {
            config.setAutoStart(true);
        } else if (this.config != null && !this.config.getTasks().isEmpty()) {
            config.setAutoStart(this.config.isAutoStart());
        }

        this.config = config;
        this.config.save();
        resultLog.setLoggingEnabled(this.config.isLoggingEnabled());
    }

    /**
     * The empty stored string makes AutoTestConfig.restore return false afterwards.
     */
    public void clearConfig() {
        if (config != null) {
            config.clear();
        }
        preferences.setAutoTestConfig("");
    }

    /**
     * Runs the task whose alarm fired. If the start conditions are no longer met,
     * the task is aborted and the sequence is stopped.
     *
     * @param context
     * @param intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String actionStr = intent.getAction();
            // Ignores broadcasts whose action belongs to no task of the current config.
            if (actionStr == null || !hasTaskWithAction(actionStr)) {
                return;
            }

            AppLog.log("RO.AutoTestController", "received intent: " + actionStr);

            if (!intent.hasExtra("TASK_EXTRA")) {
                return;
            }

            // The id set by createAlarmIntent identifies the task, since the lookup goes by id and
            // not by action.
            long taskId = intent.getLongExtra("TASK_EXTRA", 0);
            AutoTestTask task = findTaskById(taskId);

            if (task == null) {
                return;
            }

            // Conditions may have changed since the alarm was set. If they no longer hold, the
            // task is reported as aborted and stop(true) ends the sequence and clears the stored
            // config.
            if (!canStartAt(Clock.currentTimeMillis())) {
                task.event = new CallAdapter(task);
                onTaskAborted(task);
                stop(true);
                return;
            }

            TaskRunner runnable = null;

            // The wake lock is taken before the runner starts; finishTask releases a task-level
            // lock again.
            acquireWakeLockFor(task, config);

            // task.event is set before startTask or startSpeedTest because canRunTask writes the
            // blocking task into it. runnable stays null for UNDEFINED and unknown types, and when
            // the task may not run.
            switch (task.type) {
                case UNDEFINED:
                    break;
                case AUTOSPEEDTEST:
                    task.event = new AutoSpeedTestTask(task);
                    runnable = startSpeedTest(task);
                    break;
                case CALLEVENT:
                    task.event = new CallEventTask(task);
                    runnable = startTask(task, new CallGenerator(this, task, this.resultLog, ErrorReporter.getComponents().getCallMonitor()));
                    break;
                case DATA_TRANSMISSION_TASK:
                    task.event = new CallAdapter(task);
                    runnable = startTask(task, new DataTransmissionListener(this, task));
                    break;
                case EXTERNAL_ACTION_TASK:
                    task.event = new CallAdapter(task);
                    runnable = startTask(task, new CallProgressTracker(this, task));
                    break;
                default:
                    task.event = new CallAdapter(task);
                    break;
            }

            task.runner = runnable;

            if (runnable != null) {
                executor.execute(runnable);
            }

            // Without queued execution, each task re-arms its own alarm after every run; in queued
            // mode advanceSequence sets the next alarm when a task ends.
            if (!config.isQueuedExecution()) {
                scheduleDelayedAlarm(task);
            }
        } catch (Exception ign) {
            // Any failure is reported and the broadcast is dropped.
            ErrorReporter.report(ign);
        }
    }

    private boolean hasTaskWithAction(String action) {
        if (config == null) {
            return false;
        }
        for (AutoTestTask t : config.getTasks()) {
            if (t.getAction().equals(action)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first task with the given id, or null when there is no config or no match.
     */
    public AutoTestTask findTaskById(long id) {
        if (config == null) {
            return null;
        }

        for (AutoTestTask t : config.getTasks()) {
            if (t.id == id) {
                return t;
            }
        }

        return null;
    }

    /**
     * Checks, in this order, that a config exists, that autoStart is on, that the position lies in
     * the bounding area and that the time lies in the execution window. Each failure is logged as
     * an "sar" event and returns false. The area is checked only when the config has a valid one
     * and both coordinates differ from -1, so an unknown position passes.
     */
    public boolean shouldStart(long timeStamp, double lat, double lon) {
        if (config == null) {
            resultLog.log(new CallAdapter("sar", "empty config"));
            return false;
        }

        final long endTs = config.getEndTimestamp();

        BoundingArea boundingArea = null;
        if (config.hasBoundingArea() && lat != -1 && lon != -1) {
            boundingArea = config.getBoundingArea();
        }

        if (!config.isAutoStart()) {
            resultLog.log(new CallAdapter("sar", "no autostart"));
            return false;
        }

        if (boundingArea != null && !GeoUtil.isInside(lat, lon, boundingArea)) {
            resultLog.log(new CallAdapter("sar", "location fail lat: " + lat + " lon: " + lon));
            return false;
        }

        // The window applies only when both start and end are positive. It is half open, so with
        // start 1,000,000 and end 2,800,000 the time 2,800,000 already fails.
        final boolean hasPeriod = config.getStartTimestamp() > 0 && endTs > 0;

        boolean inExecutionPeriod = true;
        if (hasPeriod) {
            inExecutionPeriod =
                    config.getStartTimestamp() <= timeStamp && timeStamp < endTs;

            if (!inExecutionPeriod) {
                resultLog.log(
                        new CallAdapter("sar", "out of execution period: " + DateUtils2.formatDate(new Date(timeStamp))));
            }
        }

        return !hasPeriod || inExecutionPeriod;

    }

    /**
     * Uses the tracker's last known location. When the monitor, tracker or location is missing,
     * -1/-1 is passed, so shouldStart skips the area check.
     */
    private boolean canStartAt(long timeStamp) {
        double lat = -1;
        double lon = -1;

        if (ErrorReporter.getMonitor() != null
                && ErrorReporter.getMonitor().getLocationTracker() != null
                && ErrorReporter.getMonitor().getLocationTracker().getLastLocation() != null) {
            final Location loc = ErrorReporter.getMonitor().getLocationTracker().getLastLocation();
            lat = loc.getLatitude();
            lon = loc.getLongitude();
        }

        return shouldStart(timeStamp, lat, lon);
    }

    /**
     * Listeners hear of the start before started is set. recordStart also refreshes
     * lastRunTimestamp so getState reports ONGOING, and the reporter receives an ATTEMPT status.
     */
    @Override
    public void onTaskStarted(AutoTestTask task) {
        if (task != null) {
            dispatchEvent(TaskEvent.TASK_STARTED, task);
            task.started = true;
            task.event.update(task);
            recordStart(task);

            if (reporter != null) {
                reporter.report(task, TaskStatusReporter.ReportStatus.ATTEMPT);
            }
        }
    }

    /**
     * In queued mode both finished and aborted tasks advance the sequence, so a failed task does
     * not hold up the ones after it.
     */
    @Override
    public void onTaskFinished(AutoTestTask task) {
        AppLog.log("RO.AutoTestController", "task finished: " + task);
        finishTask(task, TaskEvent.TASK_FINISHED);

        if (config.isQueuedExecution()) {
            advanceSequence(config, task);
        }
    }

    @Override
    public void onTaskAborted(AutoTestTask task) {
        AppLog.log("RO.AutoTestController", "task aborted: " + task);
        finishTask(task, TaskEvent.TASK_ABORTED);

        if (config.isQueuedExecution()) {
            advanceSequence(config, task);
        }
    }

    @Override
    public void onTaskProgress(AutoTestTask task) {
        dispatchEvent(TaskEvent.TASK_PROGRESS, task);
    }

    /**
     * A task that may not run is reported as aborted at once, which in queued mode also moves on
     * to the next task. null is returned so nothing is executed.
     */
    private TaskRunner startTask(AutoTestTask tsk, CallLifecycle listener) {
        if (!canRunTask(tsk)) {
            onTaskAborted(tsk);
            return null;
        }

        return new TaskRunner(this, tsk, listener);
    }

    /**
     * @param task
     * @return true if the task has not been started yet and, in queued mode, no other task is still running
     */
    private boolean canRunTask(AutoTestTask task) {
        final boolean isQueued = config != null && config.isQueuedExecution();
        // Returns false for a task that has already started, in either mode.
        boolean canRun = task.started;

        if (!canRun) {
            if (!isQueued) {
                return true;
            }

            // In queued mode, another started but unfinished task blocks this one. Its type and id
            // are stored in this task's event and the status becomes BLOCKED before false is
            // returned.
            final AutoTestTask prevTask = findActiveTask();
            if (prevTask == null) {
                return true;
            }

            task.event.setBlockingTaskType(prevTask.type);
            task.event.setBlockingTaskId(prevTask.id);
            task.status = CallStatusCodes.CallStatus.BLOCKED;
        }

        return false;
    }

    /**
     * Returns the first task that has started and not finished, or null.
     */
    private AutoTestTask findActiveTask() {
        if (config != null) {
            for (final AutoTestTask job : config.getTasks()) {
                if (job.started && !job.finished) {
                    return job;

                }
            }
        }

        return null;
    }

    /**
     * The runner gets its own HandlerThread, whose looper drives the SpeedTestHandler. The thread
     * is created only once canRunTask allows the run, and it is handed to the TaskRunner together
     * with the handler.
     */
    private TaskRunner startSpeedTest(AutoTestTask task) {
        if (canRunTask(task)) {
            final HandlerThread speedTestTherad = new HandlerThread("AutoSpeedThread");
            speedTestTherad.start();

            final SpeedTestHandler speedTestHandler = new SpeedTestHandler(this, task, speedTestTherad.getLooper());
            return new TaskRunner(this, task, speedTestHandler, speedTestTherad);
        }

        onTaskAborted(task);
        return null;
    }

    /**
     * Returns false, without registering or scheduling anything, when there is no config, the
     * start rules fail or the config has no tasks.
     */
    public boolean start() {
        if (config == null) {
            return false;
        }

        if (!canStartAt(Clock.currentTimeMillis())) {
            return false;
        }

        final List<AutoTestTask> tasks = config.getTasks();

        if (tasks.isEmpty()) {
            return false;
        }

        // The receiver is registered for all task actions before any alarm is set, so no task
        // broadcast arrives unheard.
        registerReceiver(tasks);

        acquireWakeLockIfNeeded(config);

        // Queued mode sets only the first alarm and relies on advanceSequence for the rest;
        // otherwise every task gets its own alarm.
        if (config.isQueuedExecution()) {
            scheduleDelayedAlarm(tasks.get(0));
        } else {
            for (AutoTestTask task : tasks) {
                scheduleDelayedAlarm(task);
            }
        }

        // Writes start and stop timestamps for every task's type and sets lastRunTimestamp, so
        // getState reports ONGOING right after start.
        for (AutoTestTask task : tasks) {
            recordStart(task);
            recordStop(task);
        }

        return true;
    }

    private void acquireWakeLockIfNeeded(final AutoTestConfig cfg) {
        if (cfg.isAcquireWakelock()) {
            acquireWakeLock();
        }
    }

    /**
     * Cancels all task alarms, unregisters the receiver, resets the stored timestamps,
     * releases the sequence wake lock and restarts the executor.
     * The stored config is cleared as well if requested.
     */
    public void stop(boolean cancelPrevCall) {
        // Nothing is undone when there is no config or it has no tasks.
        if (config == null) {
            return;
        }
        final List<AutoTestTask> tasks = config.getTasks();

        if (tasks.isEmpty()) {
            return;
        }

        for (AutoTestTask task : tasks) {
            cancelAlarm(task);
        }

        unregisterReceiver();

        // Only with cancelPrevCall is the stored config dropped; setConfig passes false because it
        // saves the new config itself.
        if (cancelPrevCall) {
            clearConfig();
        }

        // Setting lastRunTimestamp back to 0 returns getState to NOT_INITIATED.
        resetTimestamps();

        releaseIfFullWakelock(config);

        // shutdownNow interrupts runners still executing on the old pool before a new pool is
        // created.
        resetExecutor();
    }

    private void resetExecutor() {
        executor.shutdownNow();
        createExecutor();
    }

    /**
     * Context.unregisterReceiver throws when this receiver is not registered, for example when
     * setConfig stops a config with tasks that was never started. The exception is caught and
     * reported.
     */
    private void unregisterReceiver() {
        try {
            if (context != null) {
                context.unregisterReceiver(this);
            }
        } catch (final Exception ex) {
            ErrorReporter.report(ex);
        }
    }

    private void createExecutor() {
        executor = Executors.newFixedThreadPool(availableCores());
    }

    /**
     * Zeroes the stored start and stop times for every task type, not only for those in the
     * config.
     */
    private void resetTimestamps() {
        lastRunTimestamp = 0;
        final PreferenceEditor e = new PreferenceEditor();
        for (final CallStatusCodes.TaskType taskType : CallStatusCodes.TaskType.values()) {
            e.putLong(taskType.toString() + startTsSuffix, 0);
            e.putLong(taskType.toString() + stopTsSuffix, 0);
            e.commit();
        }
    }

    private void releaseIfFullWakelock(AutoTestConfig config) {
        if (config.isAcquireWakelock()) {
            releaseWakeLock();
        }
    }

    private static int availableCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The receiver is registered as not exported, so broadcasts sent by other apps do not reach
     * it.
     */
    private void registerReceiver(final List<AutoTestTask> tasks) {

        IntentFilter intentFilter = new IntentFilter();

        for (AutoTestTask t : tasks) {
            intentFilter.addAction(t.getAction());
        }

        if (context != null) {
            ContextCompat.registerReceiver(context, this, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * The task's delay is handed to Clock.setAlarm together with a broadcast carrying the task's
     * action and id.
     */
    private void scheduleDelayedAlarm(final AutoTestTask task) {
        final long delay = task.getDelay();

        final PendingIntent pi = createAlarmIntent(task);

        Clock.setAlarm(pi, delay);

        AppLog.log("RO.AutoTestController", "alarm  for delayed event set");
    }

    /**
     * Rebuilds the PendingIntent with the same action and request code. Extras are not part of
     * PendingIntent matching, so this identifies the alarm that scheduleDelayedAlarm set.
     */
    private void cancelAlarm(final AutoTestTask task) {
        final PendingIntent pi = createAlarmIntent(task);

        final AlarmManagerAccess am = DeviceRuntime.getAlarmScheduler();

        if (pi != null) {
            am.cancelAlarm(pi);
        }

        AppLog.log("RO.AutoTestController", "canceled alarm for task: " + task.type.toString());
    }

    /**
     * Request code 1 and the action form the PendingIntent's identity, and the TASK_EXTRA id lets
     * onReceive find the task.
     */
    private PendingIntent createAlarmIntent(final AutoTestTask task) {
        final Intent intent = new Intent(task.getAction());
        intent.putExtra("TASK_EXTRA", task.id);

        return PendingIntent
                .getBroadcast(ErrorReporter.getContext(), 1, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Schedules the task following the given one, or stops the sequence after the last task
     * unless the sequence is to be restarted.
     */
    private void advanceSequence(final AutoTestConfig cfg, final AutoTestTask task) {

        // With restart on, the ended task is reset so it can run again when the sequence comes
        // back to it. Without restart, reaching the end calls stop(true), which also clears the
        // stored config.
        if (cfg.isRestartSequence()) {
            task.reset();
        }

        final AutoTestTask nextTask = nextTask(cfg.getTasks(), task, cfg.isRestartSequence());

        if (nextTask == null) {
            stop(true);
        } else {
            scheduleDelayedAlarm(nextTask);
        }
    }

    /**
     * Returns the task after the given one. If the given task is last, it returns the first task
     * when repeatSequence is set and null otherwise. Example with three tasks: index 0 gives index
     * 1, and index 2 gives index 0 or null. indexOf compares with equals, so a task not in the
     * list gives -1 and thus index 0.
     */
    public AutoTestTask nextTask(List<AutoTestTask> tasks, AutoTestTask task, boolean repeatSequence) {
        if (tasks.isEmpty() || task == null) {
            return null;
        }

        int pos = tasks.indexOf(task);
        boolean last = pos == tasks.size() - 1;

        if (last && repeatSequence) {
            return tasks.get(0);
        } else if (last) {
            return null;
        } else {
            return tasks.get(pos + 1);
        }
    }

    /**
     * store the task start time to {task_type}_start_ts in prefs
     */
    private void recordStart(final AutoTestTask task) {
        // lastRunTimestamp uses elapsed realtime for getState, while the stored value is
        // wall-clock time. There is one key per task type, so tasks of the same type overwrite
        // each other's time.
        lastRunTimestamp = Clock.elapsedRealtime();

        final PreferenceEditor e = new PreferenceEditor();
        e.putLong(task.type.toString() + startTsSuffix, Clock.currentTimeMillis());
        e.commit();
    }

    /**
     * store the task stop time to {task_type}_stop_ts in prefs
     */
    private void recordStop(final AutoTestTask task) {
        lastRunTimestamp = Clock.elapsedRealtime();

        final PreferenceEditor e = new PreferenceEditor();
        e.putLong(task.type.toString() + stopTsSuffix, Clock.currentTimeMillis());
        e.commit();
    }

    /**
     * Order of steps: listeners are told first, then the finished flag is set, which lets
     * findActiveTask stop treating the task as active in queued mode. The stop time, task wake
     * lock and result log follow, and last comes a FAIL status for aborts or SUCCESS otherwise.
     */
    private void finishTask(AutoTestTask task, TaskEvent event) {
        if (task != null) {
            dispatchEvent(event, task);
            task.finished = true;

            recordStop(task);
            releaseWakeLockFor(task, config);
            logTaskResult(task);

            if (reporter != null) {
                TaskStatusReporter.ReportStatus reportStatus = event == TaskEvent.TASK_ABORTED ?
                        TaskStatusReporter.ReportStatus.FAIL : TaskStatusReporter.ReportStatus.SUCCESS;
                reporter.report(task, reportStatus);
            }
        }
    }

    /**
     * Listeners run synchronously while the shared lock is held.
     */
    private void dispatchEvent(TaskEvent event, AutoTestTask task) {
        synchronized (listenersLock) {
            if (!this.listeners.isEmpty()) {
                for (CallTaskListener listener : listeners) {
                    switch (event) {
                        case TASK_STARTED:
                            listener.onTaskStarted(task);
                            break;
                        case TASK_PROGRESS:
                            listener.onTaskProgress(task);
                            break;
                        case TASK_ABORTED:
                            listener.onTaskAborted(task);
                            break;
                        case TASK_FINISHED:
                            listener.onTaskFinished(task);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }


    /**
     * A task-level lock is released only when the config does not hold the sequence lock, which
     * then stays until stop.
     */
    private void releaseWakeLockFor(AutoTestTask task, AutoTestConfig config) {
        if (task.acquireWakelock && !config.isAcquireWakelock()) {
            releaseWakeLock();
        }
    }

    /**
     * Either the task's flag or the sequence flag causes a lock to be taken.
     */
    private void acquireWakeLockFor(AutoTestTask task, AutoTestConfig config) {
        if (task.acquireWakelock || config.isAcquireWakelock()) {
            acquireWakeLock();
        }
    }

    /**
     * releases a held wake lock and acquires a new full wake lock
     */
    private void acquireWakeLock() {
        // Any lock already held is released first, so a new lock replaces the old one instead of
        // stacking on it.
        try {
            final WakeLockManager wlm = DeviceRuntime.getWakeLockManager();
            releaseWakeLock();
            if (wakeLock == null) {
                wakeLock = wlm
                        .newWakeLock(PowerManager.FULL_WAKE_LOCK,
                                "APC Sequence Wakelock");
                if (wakeLock != null) {
                    wakeLock.acquire();
                }
            }
        } catch (final Exception e) {
            ErrorReporter.report(e);
        }
    }

    private void releaseWakeLock() {
        try {
            if (wakeLock != null) {
                wakeLock.release();
                wakeLock = null;
            }
        } catch (final Exception ign) {
            ErrorReporter.report(ign);
        }
    }

    /**
     * Refreshes the event from the task's final state before logging it.
     */
    private void logTaskResult(AutoTestTask task) {
        if (resultLog != null) {
            task.event.update(task);
            resultLog.log(task.event);
        }
    }

    public AutoTestConfig getConfig() {
        return config;
    }

    public void setReporter(TaskStatusReporter reporter) {
        this.reporter = reporter;
    }
}
