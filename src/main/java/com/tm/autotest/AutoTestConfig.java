/*
 * Holds one automated test sequence: its id, execution window, optional geographic bounding area,
 * runtime flags and ordered task list. The state is kept in the preference store as Base64-wrapped
 * JSON through save and restore. The same JSON reader, applyJson, also feeds the builder's JSON
 * constructor. getTotalDuration and getEndTimestamp turn the stored values into the time limits
 * the controller checks, and writeTo writes the state into a MessageBuilder for reporting.
 * AutoTestConfigBuilder creates a config with queued execution and the sequence wake lock enabled,
 * then fills in the id, window and area.
 */
package com.tm.autotest;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tm.geo.BoundingArea;
import com.tm.location.Clock;
import com.tm.message.MessageBuilder;
import com.tm.message.MessageWritable;
import com.tm.monitoring.ErrorReporter;
import com.tm.prefs.PreferenceStore;

public class AutoTestConfig implements MessageWritable {

    private static final String PARAM_ID = "core.auto.cfg.id";
    private static final String PARAM_START_TIMESTAMP = "core.auto.cfg.start";
    private static final String PARAM_DURATION = "core.auto.cfg.dur";
    private static final String PARAM_AUTOSTART = "core.auto.cfg.autostart";
    private static final String PARAM_CONFIG_INIT_TIME = "core.auto.cfg.intitts";

    //global params for location check. if set, restrict seq execution to geo area
    private static final String PARAM_LAT = "core.auto.cfg.bound.latcenter";
    private static final String PARAM_LON = "core.auto.cfg.bound.loncenter";
    private static final String PARAM_LAT_RAD = "core.auto.cfg.bound.latradius";
    private static final String PARAM_LON_RAD = "core.auto.cfg.bound.lonradius";

    //if true, start the next task in seq only after the previous one finished
    private static final String PARAM_QUEUED_EXECUTION = "core.auto.cfg.seq.queued";

    //if true, hold a wake lock for the whole sequence
    private static final String PARAM_ACQUIRE_WAKELOCK = "core.auto.cfg.seq.wl";

    //if true, task results are logged
    private static final String PARAM_LOG_FLAG = "core.auto.cfg.log";

    //if true, continue with the first task after the last one finished
    private static final String PARAM_RESTART_SEQUENCE = "core.auto.cfg.seq.restart";

    private static final String GLOBAL_ST_PARAMS = "core.auto.cfg.global.st";

    private static final String GLOBAL_CALL_PARAMS = "core.auto.cfg.global.call";

    private static final String GLOBAL_DATA_PARAMS = "core.auto.cfg.global.data";

    private static final String TASKS = "core.auto.cfg.seq.tasks";

    /**
     * Version number that writeTo emits as "v"; encodeConfig does not store it in the JSON form.
     */
    private final int configVersion = 5;

    /**
     * Creation time from Clock.currentTimeMillis; applyJson replaces it only when the stored value
     * is positive.
     */
    private long configInitTs;

    private boolean queuedExecution = false;

    private boolean acquireWakelock = false;
    private final List<AutoTestTask> tasks = new ArrayList<AutoTestTask>();
    private boolean loggingEnabled = false;

    /**
     * -1 marks a config without id, and together with an empty task list it makes isEmpty true. A
     * loaded config without the id key gets 0 from optLong instead.
     */
    private long configId = -1;
    private long startTimestamp = 0;
    /**
     * Length of the execution window in minutes, counted from startTimestamp; see getEndTimestamp.
     */
    private long duration = 0;

    private boolean autoStart;
    private BoundingArea boundingArea;
    private boolean restartSequence = false;


    /**
     * Returns false without decoding when the stored string is empty, as it is after clearConfig
     * or a failed encode; otherwise returns the result of loadFromString.
     */
    public boolean restore() {
        final String cfgStr = PreferenceStore.INSTANCE.getAutoTestConfig();

        if (cfgStr.length() > 0) {
            return loadFromString(cfgStr);
        }

        return false;

    }

    public boolean hasBoundingArea() {
        return boundingArea != null && boundingArea.isValid();
    }

    public boolean isQueuedExecution() {
        return queuedExecution;
    }

    public boolean isAcquireWakelock() {
        return acquireWakelock;
    }

    public long getConfigId() {
        return configId;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public BoundingArea getBoundingArea() {
        return boundingArea;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    /**
     * Minutes are converted to milliseconds and added to the start. A window exists only when both
     * values are positive; otherwise the result is -1. Example: start 1,000,000 and duration 30
     * give 1,000,000 + 30 * 60,000 = 2,800,000.
     */
    public long getEndTimestamp() {
        return startTimestamp > 0 && duration > 0 ? startTimestamp + duration * 60 * 1000 : -1;
    }

    /**
     * Estimates how long one pass over the tasks takes. Each task counts with the larger of its
     * timeout and its durationSeconds scaled by 1000, plus its delay. Queued tasks run one after
     * another, so their costs are summed; otherwise they run side by side and the largest cost
     * wins. Example: costs 12,000 and 20,000 give 32,000 queued and 20,000 otherwise. An empty
     * list gives 0.
     */
    public long getTotalDuration() {
        long tmpDaur = 0;
        if (!tasks.isEmpty()) {
            if (queuedExecution) {
                for (final AutoTestTask tsk : tasks) {
                    tmpDaur += Math.max(tsk.getTimeout(), tsk.durationSeconds * 1000L) + tsk.getDelay();

                }

            } else {
                for (final AutoTestTask tsk : tasks) {
                    tmpDaur = Math.max(tmpDaur, Math.max(tsk.getTimeout(), tsk.durationSeconds * 1000L) + tsk.getDelay());
                }
            }

        }
        return tmpDaur;
    }

    public boolean isRestartSequence() {
        return restartSequence;
    }

    /**
     * Returns the live list, so callers such as the controller see and change the same tasks.
     */
    public List<AutoTestTask> getTasks() {
        return tasks;
    }

    @Override
    public String toString() {
        return "AutoTestConfig{" +
                "queuedTaskExecution=" + queuedExecution +
                ", acquireFullWakelockForSequence=" + acquireWakelock +
                ", tasks=" + tasks +
                ", loggingEnabled=" + loggingEnabled +
                ", configId='" + this.configId + '\'' +
                ", startTimestamp=" + this.startTimestamp +
                ", duration=" + this.duration +
                ", autoStartTasks=" + this.autoStart +
                ", boundingArea=" + this.boundingArea +
                ", configVersion=" + this.configVersion +
                ", configId=" + configId +
                ", configInitTs=" + configInitTs +
                ", isRestartSequence=" + restartSequence +
        '}';
    }

    public AutoTestConfig() {
        configInitTs = Clock.currentTimeMillis();
        boundingArea = new BoundingArea();
    }

    /**
     * Stores the encoded config. When encoding fails, the empty string is stored, which restore
     * later treats as no config.
     */
    public void save() {
        String encodeStr = encodeConfig();
        PreferenceStore.INSTANCE.setAutoTestConfig(encodeStr);
    }

    /**
     * Builds the JSON form that applyJson reads back and wraps its bytes in Base64 without line
     * breaks.
     */
    private String encodeConfig() {
        try {
            final JSONObject cfg = new JSONObject();
            cfg.put(PARAM_ID, configId);
            cfg.put(PARAM_START_TIMESTAMP, startTimestamp);
            cfg.put(PARAM_DURATION, duration);
            // autoStart is stored as the number 1 or 0, while the flags below are stored as the
            // strings "1" and "0". applyJson reads both through optInt, which also accepts numeric
            // strings.
            cfg.put(PARAM_AUTOSTART, autoStart ? 1 : 0);
            cfg.put(PARAM_CONFIG_INIT_TIME, configInitTs);
            // The area keys are written only for a valid area, so a config without one reloads
            // with the -1 defaults in applyJson.
            if (boundingArea != null && boundingArea.isValid()) {
                cfg.put(PARAM_LAT, boundingArea.getLatCenter());
                cfg.put(PARAM_LON, boundingArea.getLonCenter());
                cfg.put(PARAM_LAT_RAD, boundingArea.getLatRadius());
                cfg.put(PARAM_LON_RAD, boundingArea.getLonRadius());
            }

            cfg.put(PARAM_QUEUED_EXECUTION, queuedExecution ? "1" : "0");
            cfg.put(PARAM_ACQUIRE_WAKELOCK, acquireWakelock ? "1" : "0");
            cfg.put(PARAM_LOG_FLAG, loggingEnabled ? "1" : "0");
            cfg.put(PARAM_RESTART_SEQUENCE, restartSequence ? "1" : "0");

            if (!tasks.isEmpty()) {
                JSONArray taskArr = new JSONArray();
                for (final AutoTestTask j : tasks) {
                    // Tasks whose toJson returns null are left out of the stored array.
                    final JSONObject tmp = j.toJson();
                    if (tmp != null) {
                        taskArr.put(tmp);
                    }
                }
                cfg.put(TASKS, taskArr);
            }

            return Base64.encodeToString(cfg.toString().getBytes(), Base64.NO_WRAP);
        } catch (final Exception ex) {
            ErrorReporter.report(ex);
            return "";
        }
    }

    /**
     * Resets only the task list, the id and the queued flag, which is enough for isEmpty to return
     * true; the other fields keep their values.
     */
    public void clear() {
        if (!tasks.isEmpty()) {
            tasks.clear();
        }
        configId = -1;
        queuedExecution = false;
    }

    public boolean isEmpty() {
        return tasks.isEmpty() && configId == -1;
    }

    public void addTask(final AutoTestTask tsk) {
        tasks.add(tsk);
    }

    /**
     * Any failure in decoding, parsing or applying is reported and yields false. Fields that
     * applyJson assigned before the failure keep their new values.
     */
    private boolean loadFromString(final String res) {
        boolean ret = false;
        try {
            final String cfgStr = new String(Base64.decode(res, Base64.NO_WRAP));

            final JSONObject cfg = new JSONObject(cfgStr);
            applyJson(cfg);

            ret = true;
        } catch (final Exception ex) {
            ErrorReporter.report(ex);

        }
        return ret;
    }

    /**
     * Overwrites the scalar fields from the JSON object and appends its tasks to the current list.
     * A missing start or duration defaults to -1, which leaves getEndTimestamp at -1, and missing
     * flags default to off.
     */
    private void applyJson(JSONObject cfg) throws JSONException {
        configId = cfg.optLong(PARAM_ID);
        startTimestamp = cfg.optLong(PARAM_START_TIMESTAMP, -1);
        duration = cfg.optLong(PARAM_DURATION, -1);
        autoStart = cfg.optInt(PARAM_AUTOSTART, 0) > 0;
        if (cfg.optLong(PARAM_CONFIG_INIT_TIME, -1) > 0) {
            configInitTs = cfg.optLong(PARAM_CONFIG_INIT_TIME, -1);
        }

        //region location area
        boundingArea = new BoundingArea(cfg.optDouble(PARAM_LAT, -1),
                cfg.optDouble(PARAM_LON, -1),
                cfg.optDouble(PARAM_LAT_RAD, -1),
                cfg.optDouble(PARAM_LON_RAD, -1));
        //endregion

        //region runtime falgs
        queuedExecution = cfg.optInt(PARAM_QUEUED_EXECUTION, 0) == 1;
        acquireWakelock = cfg.optInt(PARAM_ACQUIRE_WAKELOCK, 0) == 1;
        loggingEnabled = cfg.optInt(PARAM_LOG_FLAG, 0) == 1;
        //endregion

        restartSequence = cfg.optInt(PARAM_RESTART_SEQUENCE, 0) == 1;

        // The global parameter objects are optional and null when absent; they are passed to every
        // task built below.
        final JSONObject globalParamsST = cfg.optJSONObject(GLOBAL_ST_PARAMS);
        final JSONObject globalParamsCall = cfg.optJSONObject(GLOBAL_CALL_PARAMS);
        final JSONObject globalParamsData = cfg.optJSONObject(GLOBAL_DATA_PARAMS);
        final JSONObject globalParamsJob = cfg.optJSONObject(GLOBAL_ST_PARAMS);

        // getJSONArray and getJSONObject throw when the entry is not an array or an element is not
        // an object. Loading then stops at that element, with the earlier tasks already added.
        if (cfg.has(TASKS)) {
            final JSONArray jobs = cfg.getJSONArray(TASKS);
            for (int i = 0, l = jobs.length(); i < l; i++) {
                final JSONObject jb = jobs.getJSONObject(i);
                AutoTestTask tmpjob = new AutoTestTask(jb,
                        globalParamsJob,
                        globalParamsCall,
                        globalParamsData);
                addTask(tmpjob);
            }
        }
    }

    /**
     * this() runs first, so the init timestamp and a default area exist even if applyJson fails
     * part way. A JSONException is reported, not thrown.
     */
    private AutoTestConfig(final JSONObject cfg) {
        this();
        try {
            applyJson(cfg);
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Wraps the message form produced by writeTo in an ATCFG{...} block.
     */
    public void appendTo(final StringBuilder sb) {
        MessageBuilder messageBuilder = new MessageBuilder();
        writeTo(messageBuilder);

        sb.append("ATCFG{");
        sb.append(messageBuilder.toString());
        sb.append("}");
    }

    @Override
    public void writeTo(MessageBuilder messageBuilder) {
        messageBuilder
                .put("v", configVersion)
                .putTimestamp("cits", configInitTs)
                .put("qe", queuedExecution)
                .put("wl", acquireWakelock)
                .put("log", loggingEnabled)
                .put("restart", restartSequence)
                .put("id", configId)
                .putTimestamp("sts", startTimestamp)
                .put("dur", duration)
                .put("as", autoStart);

        // Area fields are written only when hasBoundingArea holds.
        if (hasBoundingArea()) {
            boundingArea.writeTo(messageBuilder);
        }

        final String section = "t";
        messageBuilder.putList("tasks", section, tasks);
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }


    /**
     * Builder over a single config instance. The no-argument form enables queued execution and the
     * sequence wake lock, while the JSON form takes every value from applyJson. build returns that
     * same instance, so later setter calls still change it.
     */
    public static class AutoTestConfigBuilder {

        public AutoTestConfig config;

        public AutoTestConfigBuilder() {
            config = new AutoTestConfig();
            config.queuedExecution = true;
            config.acquireWakelock = true;
        }

        public AutoTestConfigBuilder(JSONObject cfg) {
            config = new AutoTestConfig(cfg);
        }

        public AutoTestConfigBuilder setConfigId(long configId) {
            config.configId = configId;
            return this;
        }

        public AutoTestConfigBuilder setStartTimestamp(long startTimestamp) {
            config.startTimestamp = startTimestamp;
            return this;
        }

        public AutoTestConfigBuilder setDuration(long duration) {
            config.duration = duration;
            return this;
        }

        public AutoTestConfigBuilder setBoundingArea(BoundingArea boundingArea) {
            config.boundingArea = boundingArea;
            return this;
        }

        public AutoTestConfig build() {
            return config;
        }
    }
}
