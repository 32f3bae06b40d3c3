/*
 * Exercises the auto test manager, controller, config and receivers under Robolectric with real
 * broadcasts. config builds an AutoTestConfig from JSON with one task for each type given. fire
 * sends a task's alarm action and polls until the task has started, because starting can finish
 * after a single looper idle. The tests then check the state of tasks after stop and phone-state
 * broadcasts, the permission check, autostart, saving and restoring through
 * PreferenceStore.INSTANCE, and the controller's choice of the next task.
 */
package com.tm.autotest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.tm.config.CoreConfig;
import com.tm.monitoring.ErrorReporter;
import com.tm.prefs.PreferenceStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The auto test receivers: the controller runs the task whose alarm broadcast it gets, and a call task's receiver ends its call. */
@RunWith(RobolectricTestRunner.class)
public class AutoTestReceiversTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Initialised before each test so the code under test finds the reporter set up.
        ErrorReporter.init(app, new CoreConfig());
    }

    /**
     * Task i gets id i + 1, the given type, a "dur" of 1 and a call block with a dial number. The
     * config has id 7 and the given autostart flag. For example, config(1, 4, 2) yields task 1 of
     * type 4 and task 2 of type 2.
     */
    private static AutoTestConfig config(int autoStart, int... taskTypes) throws Exception {
        JSONArray tasks = new JSONArray();
        for (int i = 0; i < taskTypes.length; i++) {
            tasks.put(new JSONObject().put("id", i + 1).put("type", taskTypes[i]).put("dur", 1)
                    .put("call", new JSONObject().put("core.call.gen", 0).put("core.call.mo.num", "800")));
        }
        JSONObject cfg = new JSONObject().put("core.auto.cfg.id", 7).put("core.auto.cfg.autostart", autoStart)
                .put("core.auto.cfg.seq.tasks", tasks);
        return new AutoTestConfig.AutoTestConfigBuilder(cfg).build();
    }

    private AutoTestTask fire(AutoTestTask task) throws Exception {
        // Sends the task's own action with its id in TASK_EXTRA, the extra the receiving side
        // reads to identify the task.
        app.sendBroadcast(new Intent(task.getAction()).putExtra("TASK_EXTRA", task.id));
        shadowOf(Looper.getMainLooper()).idle();
        // Polls up to 200 rounds of 10 ms (about 2 s), idling the looper each round. It returns
        // even if the task never started, so callers must assert started themselves.
        for (int i = 0; i < 200 && !task.started; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return task;
    }

    @Test
    public void theControllerRunsTheTaskOfItsAlarmBroadcastToItsEnd() throws Exception {
        AutoTestManager manager = new AutoTestManager();
        // Autostart on, with one task of type 4.
        manager.start(config(1, 4));
        AutoTestTask task = manager.getConfig().getTasks().get(0);

        fire(task);
        assertTrue(task.started);
        assertFalse(task.finished);

        // Up to 100 rounds, each advancing the main looper clock by 100 ms, so delayed work posted
        // for the task runs without waiting in real time.
        for (int i = 0; i < 100 && !task.finished; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(task.finished);
        assertTrue(task.progress > 0);
        // After its task ends the manager stays ONGOING, and the config has been saved to
        // PreferenceStore.
        assertEquals(AutoTestController.ControllerState.ONGOING, manager.getState());
        assertTrue(PreferenceStore.INSTANCE.getAutoTestConfig().length() > 0);
    }

    @Test
    public void theCallReceiverEndsTheCallOnItsStopBroadcast() throws Exception {
        // A type 2 task places a call and checks for CALL_PHONE, so the permission is granted here
        // to pass its run conditions.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        AutoTestManager manager = new AutoTestManager();
        manager.start(config(1, 2));
        AutoTestTask task = fire(manager.getConfig().getTasks().get(0));
        assertTrue(task.started);
        assertFalse(task.finished);

        // The call generator's stop broadcast ends the call, and the task finishes with SUCCESS.
        app.sendBroadcast(new Intent("com.tm.qos.Callgenerator.stop"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(task.finished);
        assertEquals(TaskStatus.State.SUCCESS, task.status);
    }

    @Test
    public void withoutTheCallPermissionTheCallTaskFailsItsRunConditions() throws Exception {
        // CALL_PHONE is not granted here, so the run-condition check must fail before any call is
        // placed.
        AutoTestManager manager = new AutoTestManager();
        manager.start(config(1, 2));
        AutoTestTask task = manager.getConfig().getTasks().get(0);
        app.sendBroadcast(new Intent(task.getAction()).putExtra("TASK_EXTRA", task.id));
        shadowOf(Looper.getMainLooper()).idle();
        // This loop sleeps without idling the looper. So the failed check has to mark the task
        // finished once the broadcast itself is handled.
        for (int i = 0; i < 200 && !task.finished; i++) {
            Thread.sleep(10);
        }

        assertTrue(task.finished);
        assertEquals(TaskStatus.State.RUN_CONDITION_FAILED, task.status);
        assertEquals(TaskStatus.CallCheckResult.FAILED_PERMISSION_REQUIRED, task.checkResult);
    }

    @Test
    public void aConfigWithoutAutostartDoesNotStartAndIsCleared() throws Exception {
        AutoTestManager manager = new AutoTestManager();
        // With autostart 0 the manager does not start, clears the saved config to an empty string,
        // and holds no tasks.
        manager.start(config(0, 4));

        assertEquals("", PreferenceStore.INSTANCE.getAutoTestConfig());
        // The isEmpty guard turns an empty task list into null instead of an
        // IndexOutOfBoundsException.
        AutoTestTask task = manager.getConfig().getTasks().isEmpty() ? null : manager.getConfig().getTasks().get(0);
        assertNull(task);
    }

    @Test
    public void aSavedConfigIsRestoredWithItsTasks() throws Exception {
        // Saves a config with tasks of types 4 and 2. A fresh AutoTestConfig's restore then
        // reports true and brings back id 7 and both tasks, with type 2 read back as CALLEVENT.
        config(1, 4, 2).save();

        AutoTestConfig restored = new AutoTestConfig();
        assertTrue(restored.restore());
        assertEquals(7, restored.getConfigId());
        assertEquals(2, restored.getTasks().size());
        assertEquals(CallStatusCodes.TaskType.CALLEVENT, restored.getTasks().get(1).type);
    }

    @Test
    public void theSequenceMovesOnAndWrapsOnlyWhenRepeated() throws Exception {
        AutoTestController controller = new AutoTestController();
        List<AutoTestTask> tasks = config(1, 4, 4).getTasks();

        // nextTask returns the task after the current one. After the last task it returns null
        // unless the repeat flag is true, in which case it wraps to the first. An empty list gives
        // null either way.
        assertSame(tasks.get(1), controller.nextTask(tasks, tasks.get(0), false));
        assertNull(controller.nextTask(tasks, tasks.get(1), false));
        assertSame(tasks.get(0), controller.nextTask(tasks, tasks.get(1), true));
        assertNull(controller.nextTask(Arrays.asList(), tasks.get(0), true));
    }

    @Test
    public void theCallReceiverAnswersARingingCallFromATestNumberOfItsSavedConfig() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Saves a config whose call block lists the test number as an incoming number.
        // manager.restore then loads it, so the receiver matches a ringing call against the saved
        // config.
        new AutoTestConfig.AutoTestConfigBuilder(new JSONObject("{'core.auto.cfg.id': 8, 'core.auto.cfg.autostart': 1, 'core.auto.cfg.seq.tasks': [{'id': 1, 'type': 2, 'dur': 1, "
                + "'call': {'core.call.gen': 1, 'core.call.mt.num': ['0501112222'], 'core.call.mt.dur': 5}}]}")).build().save();
        AutoTestManager manager = new AutoTestManager();
        manager.restore();
        AutoTestTask task = fire(manager.getConfig().getTasks().get(0));
        assertTrue(task.started);

        // A PHONE_STATE broadcast reporting RINGING from the listed number.
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtra("state", "RINGING").putExtra("incoming_number", "0501112222"));
        shadowOf(Looper.getMainLooper()).idle();

        // The answer is sent as a MEDIA_BUTTON broadcast carrying a KeyEvent. Robolectric records
        // sent broadcasts, so it can be found in getBroadcastIntents.
        Intent answer = shadowOf(app).getBroadcastIntents().stream().filter(i -> "android.intent.action.MEDIA_BUTTON".equals(i.getAction())).findFirst().orElse(null);
        assertEquals(KeyEvent.KEYCODE_HEADSETHOOK, ((KeyEvent) answer.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
    }
}
