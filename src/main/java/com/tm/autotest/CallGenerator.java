/*
 * Runs one automated voice call for an AutoTestTask. start checks the call permission and battery
 * limit, registers CallReceiver and schedules a start and a stop broadcast. The start broadcast
 * may place an outgoing call to the MO number, a ringing broadcast answers a call from one of the
 * MT numbers, and the stop broadcast hangs up and completes the task. Outcomes go to the
 * CallTaskListener, and call start and end events go to the CallEventDispatcher. The call state
 * arrives through TelephonyStateListener2; the constructor registers for it and stop unregisters.
 */
package com.tm.autotest;

import static com.tm.autotest.AutoTestEvent.EventType.APC_INVOKE_CALL_END;
import static com.tm.autotest.AutoTestEvent.EventType.APC_INVOKE_CALL_START;
import static com.tm.autotest.TaskStatus.CallCheckResult.FAILED_PERMISSION_REQUIRED;
import static com.tm.autotest.TaskStatus.CallCheckResult.FAILED_REASON_BATTERY_LEVEL;
import static com.tm.autotest.TaskStatus.CallCheckResult.PASSED;
import static com.tm.autotest.TaskStatus.State.INNER_EXCEPTION;
import static com.tm.autotest.TaskStatus.State.RUN_CONDITION_FAILED;
import static com.tm.autotest.TaskStatus.State.SUCCESS;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;

import com.tm.autotest.CallConfig.CallType;
import com.tm.autotest.CallResult.CallResultType;
import com.tm.autotest.TaskStatus.CallCheckResult;
import com.tm.autotest.events.CallEventDispatcher;
import com.tm.autotest.events.CallEventTask;
import com.tm.location.Clock;
import com.tm.monitoring.CallStateMonitor;
import com.tm.monitoring.ErrorReporter;
import com.tm.monitoring.battery.BatteryInfo;
import com.tm.network.ServiceStateInfo;
import com.evrezo.runtime.DeviceRuntime;
import com.tm.runtime.device.RadioSettingsController;
import com.tm.telephony.TelephonyStateListener2;
import com.tm.util.AppLog;

public class CallGenerator implements CallLifecycle, TelephonyStateListener2 {
   /**
    * Static, so every instance shares the result of the latest outgoing call, read through
    * getLastResult and sent with the end event.
    */
   private static CallResult lastResult;
   private final CallGenerator.CallReceiver receiver = new CallGenerator.CallReceiver();
   private AutoTestTask task;
   private CallTaskListener listener;
   private CallEventDispatcher notifier;
   private PendingIntent startIntent;
   private PendingIntent stopIntent;
   private long duration;
   private CallConfig config;
   private IntentFilter filter;
   /**
    * Last state from setCallState; handleCallRequest falls back to it when the telephony call
    * state reads 0.
    */
   private int callState = 0;
   private Context context;
   private String moNumber;
   private String[] numbers;
   private CallStateMonitor monitor;

   public CallGenerator(CallTaskListener eventListener, AutoTestTask task, CallEventDispatcher notifier, CallStateMonitor monitor) {
      this.context = ErrorReporter.getContext();
      this.task = task;
      this.listener = eventListener;
      this.notifier = notifier;
      this.monitor = monitor;
      this.config = task.getCallConfig();
      // Config durations are seconds and are kept here in milliseconds, so a 30 second MO call
      // gives 30000.
      this.duration = (this.config.getCallType() == CallType.MO_CALL ? this.config.getMoDuration() : this.config.getMtDuration()) * 1000L;
      this.numbers = this.config.getMtNumbers();
      this.moNumber = this.config.getMoNumber();
      // The task's event record gets the numbers this call uses: the single MO number for an MO
      // call, otherwise the MT list.
      if (task.result instanceof CallEventTask) {
         ((CallEventTask)task.result).setNumbers(this.config.getCallType() != CallType.MO_CALL ? this.numbers : new String[]{this.moNumber});
      }

      // One filter covers the system phone-state broadcast and the four com.tm.qos actions handled
      // by CallReceiver.
      this.filter = new IntentFilter("android.intent.action.PHONE_STATE");
      this.filter.addAction("com.tm.qos.Callgenerator.ringing");
      this.filter.addAction("com.tm.qos.Callgenerator.start.force");
      this.filter.addAction("com.tm.qos.Callgenerator.start");
      this.filter.addAction("com.tm.qos.Callgenerator.stop");
      // Only the start intent carries the task id and start time; createCallResult reads them back
      // when the call is placed.
      Intent start = new Intent("com.tm.qos.Callgenerator.start");
      this.putTaskExtras(start);
      this.startIntent = PendingIntent.getBroadcast(this.context, 1, start, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      // Both pending intents use request code 1 but differ in action, so they stay separate.
      // FLAG_UPDATE_CURRENT puts this task's extras on an existing start intent.
      this.stopIntent = PendingIntent.getBroadcast(this.context, 1, new Intent("com.tm.qos.Callgenerator.stop"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      ErrorReporter.getInstance().getTelephonyListeners().register(this);
      AppLog.log("RO.CallGenerator", "CallGenerator(Context _ctx) called ");
   }

   private void putTaskExtras(Intent intent) {
      intent.putExtra("CALL_INTENT_EXTRA_TASK_ID", this.task.id);
      intent.putExtra("CALL_INTENT_EXTRA_TASK_START_TS", this.task.result.getStartTimestamp());
   }

   /**
    * IllegalArgumentException here only means the receiver was not registered. stop then drops the
    * telephony listener.
    */
   private void completeCall() {
      try {
         this.context.unregisterReceiver(this.receiver);
      } catch (IllegalArgumentException notRegistered) {
         ;
      }

      this.task.status = SUCCESS;
      if (this.listener != null) {
         this.listener.onCompleted(this.task);
      }

      this.stop();
   }

   /**
    * The task is marked RUN_CONDITION_FAILED and reported only when both the task and the listener
    * exist.
    */
   private void abortCall() {
      try {
         this.context.unregisterReceiver(this.receiver);
      } catch (IllegalArgumentException notRegistered) {
         ;
      }

      if (this.task != null && this.listener != null) {
         this.task.status = RUN_CONDITION_FAILED;
         this.listener.onFailed(this.task);
      }

   }

   /**
    * Permission is checked first, so a missing CALL_PHONE permission wins over a low battery. With
    * limit 20 and level 15, plugged state 1, 2 or 4 passes and any other state fails. A level of
    * exactly 20 passes.
    */
   private CallCheckResult checkRunConditions() {
      if (!Clock.hasPermission("android.permission.CALL_PHONE")) {
         return FAILED_PERMISSION_REQUIRED;
      } else {
         int batLimit = this.config != null ? this.config.getBatteryLimit() : -1;
         if (batLimit != -1) {
            BatteryInfo bat = ErrorReporter.getInstance().getBatteryInfo();
            int state = bat.getPluggedState();
            if (bat.getLevel() < batLimit) {
               // A plugged-in device may run below the battery limit
               if (state != 1 && state != 2 && state != 4) {
                  return FAILED_REASON_BATTERY_LEVEL;
               }

               return PASSED;
            }
         }

         return PASSED;
      }
   }

   private void applyRadioOverrides() {
      RadioSettingsController settings = DeviceRuntime.getRadioSettings();
      // Each of these seven values goes to setVolume with 5, or with 0 when the config says muted.
      // A null config counts as not muted.
      int[] rat = new int[]{4, 8, 3, 5, 2, 1, 0};
      int mode = this.config == null || !this.config.isMuted() ? 5 : 0;

      for(int i = 0; i < rat.length; ++i) {
         settings.setVolume(rat[i], mode, 0);
      }

   }

   /**
    * Works only on SDK 26 and below. There it records the end time and end call state, reports the
    * update and sends the end event with lastResult before hanging up. On newer versions the task
    * fails instead.
    */
   private void endCall() {
      if (DeviceRuntime.getSdkVersion() <= 26) {
         if (this.task != null && this.task.result != null && this.task.result instanceof CallEventTask) {
            CallEventTask ce = (CallEventTask)this.task.result;
            ce.setEndTime(Clock.currentTime());
            ce.setEndCallState(DeviceRuntime.getTelephony().getCallState());
         }

         if (this.listener != null && this.task != null) {
            this.listener.onUpdated(this.task);
         }

         if (this.notifier != null) {
            this.notifier.dispatch(new AutoTestEvent(APC_INVOKE_CALL_END, Clock.currentTime(), lastResult));
         }

         DeviceRuntime.getTelephony().endCall();
      } else {
         this.abortCall();
         AppLog.log("RO.CallGenerator", "Not able to end the call due to required SDK version");
      }

   }

   /**
    * The incoming number must equal a configured MT number exactly, with no normalising. A missing
    * extra is only logged.
    */
   private void acceptIncomingCall(Intent intent) {
      String number = intent.getStringExtra("incoming_number");
      if (number == null) {
         Log.d("RO.CallGenerator", "processIncomingCall: Intent extra 'number' missing");
      } else {
         String[] candidates;
         int count = (candidates = this.numbers).length;

         for(int index = 0; index < count; ++index) {
            String n = candidates[index];
            if (number.equals(n)) {
               // Sends a headset hook key release to answer the call
               Intent accept = new Intent("android.intent.action.MEDIA_BUTTON");
               accept.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(1, 79));
               this.context.sendOrderedBroadcast(accept, (String)null);
               // Stop is set to the answer time plus duration. Each matching entry in the list
               // repeats the answer and the alarm.
               DeviceRuntime.getAlarmScheduler().setAlarm(0, Clock.currentTime() + this.duration, this.stopIntent);
               AppLog.log("RO.CallGenerator", "Accepted incoming call");
            }
         }

      }
   }

   /**
    * A null service state gives -1. The telephony call state is used if it is positive, otherwise
    * the cached callState. A nonzero state hangs up, and on SDK 26 and below also fails the task.
    * A zero state with service state 0 dials the MO number. Anything else fails the task.
    */
   private void handleCallRequest(Intent intent) {
      ServiceStateInfo serviceState = this.monitor.getServiceState();
      int serviceStateSum = -1;
      if (serviceState != null) {
         serviceStateSum = serviceState.getState();
      }

      int getState = this.callState;
      int state = DeviceRuntime.getTelephony().getCallState();
      if (state > 0) {
         getState = state;
      }

      if (getState != 0) {
         this.endCall();
         if (DeviceRuntime.getSdkVersion() <= 26) {
            this.abortCall();
         }
      } else if (serviceStateSum == 0) {
         this.startOutgoingCall(this.moNumber, intent);
      } else {
         this.abortCall();
      }

   }

   public static CallResult getLastResult() {
      return lastResult;
   }

   private void handleStateChange(Intent intent) {
      String state = intent.getStringExtra("state");
      if (state != null && state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
         this.acceptIncomingCall(intent);
      }

   }

   /**
    * The result is marked AUTOMATIC and takes the task id and start time from the extras, each 0
    * when absent. A null intent gives a result with only its defaults.
    */
   private CallResult createCallResult(Intent intent) {
      CallResult cr = new CallResult();
      if (intent != null) {
         cr.type = CallResultType.AUTOMATIC;
         cr.taskId = intent.hasExtra("CALL_INTENT_EXTRA_TASK_ID") ? intent.getLongExtra("CALL_INTENT_EXTRA_TASK_ID", 0L) : 0L;
         cr.taskStartTs = intent.hasExtra("CALL_INTENT_EXTRA_TASK_START_TS") ? intent.getLongExtra("CALL_INTENT_EXTRA_TASK_START_TS", 0L) : 0L;
      }

      return cr;
   }

   /**
    * If a check fails, the task gets RUN_CONDITION_FAILED and the check result, and nothing is
    * registered or scheduled.
    */
   @Override
   public void start() {
      CallCheckResult result = this.checkRunConditions();
      if (result != PASSED) {
         if (this.task != null) {
            this.task.status = RUN_CONDITION_FAILED;
            this.task.checkResult = result;
            if (this.listener != null) {
               this.listener.onFailed(this.task);
            }
         }

      } else {
         try {
            // A failed registration is ignored, so scheduling still goes ahead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               this.context.registerReceiver(this.receiver, this.filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
               ContextCompat.registerReceiver(this.context, this.receiver, this.filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
         } catch (IllegalArgumentException registerFailed) {
            ;
         }

         if (this.startIntent != null) {
            try {
               // Volumes are set before any alarm. The stop alarm value is the start value plus
               // duration, for example 30001 against 1 for a 30 second call.
               this.applyRadioOverrides();
               Clock.scheduleAlarm(this.startIntent, 1L);
               Clock.scheduleAlarm(this.stopIntent, this.duration + 1L);
               if (this.listener != null) {
                  this.listener.onStarted(this.task);
               }
            } catch (Exception e) {
               // The registrations are undone here and the task fails with INNER_EXCEPTION.
               ErrorReporter.report(e);
               try {
                  this.context.unregisterReceiver(this.receiver);
               } catch (IllegalArgumentException notRegistered) {
                  ;
               }

               this.stop();
               this.task.status = INNER_EXCEPTION;
               if (this.listener != null) {
                  this.listener.onFailed(this.task);
               }
            }

         }
      }
   }

   /**
    * Hangs up first, then cancels both pending intents so no start or stop broadcast follows, and
    * removes both the receiver and the telephony listener.
    */
   @Override
   public void terminate() {
      this.endCall();
      this.startIntent.cancel();
      this.stopIntent.cancel();
      try {
         this.context.unregisterReceiver(this.receiver);
      } catch (IllegalArgumentException notRegistered) {
         ;
      }

      this.stop();
   }

   /**
    * Only the telephony listener is removed here; callers unregister the receiver themselves.
    */
   @Override
   public void stop() {
      ErrorReporter.getInstance().getTelephonyListeners().unregister(this);
   }

   /**
    * SDK 26 and below only. The result is prepared and stored in lastResult before the start
    * event, so the end event later carries the same object. The start time and call state are
    * recorded before dialing.
    */
   private void startOutgoingCall(String number, Intent intent) {
      if (DeviceRuntime.getSdkVersion() <= 26) {
         CallResult result = this.createCallResult(intent);
         CallResult.prepare(result);
         lastResult = result;
         if (this.task != null && this.task.result != null && this.task.result instanceof CallEventTask) {
            ((CallEventTask)this.task.result).setStartTime(Clock.currentTime());
            ((CallEventTask)this.task.result).setStartCallState(DeviceRuntime.getTelephony().getCallState());
         }

         if (this.notifier != null) {
            this.notifier.dispatch(new AutoTestEvent(APC_INVOKE_CALL_START, Clock.currentTime(), lastResult));
         }

         if (this.listener != null && this.task != null) {
            this.listener.onUpdated(this.task);
         }

         DeviceRuntime.getTelephony().startCall(number);
         AppLog.log("RO.CallGenerator", "Started outgoing call, end in: " + this.duration / 1000L + " sec");
      } else {
         this.abortCall();
         AppLog.log("RO.CallGenerator", "Not able to start the call due to required SDK version");
      }

   }

   /**
    * Only the state is cached; the number and data activity are not used.
    */
   @Override
   public void setCallState(int state, String number, int dataActivity) {
      this.callState = state;
   }

   @Override
   public void onEvent(int event, int value, int isDataAllowed) {
   }

   @Override
   public void onImsReason(ImsReasonInfo reason, int isVoiceOverWiFiConnected) {
   }

   /**
    * Maps the action to an index and runs the matching step. A null or unknown action does
    * nothing. Exceptions are reported instead of escaping onReceive.
    */
   public final class CallReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         try {
            String action = intent.getAction() != null ? intent.getAction() : "";
            byte actionIndex = -1;
            switch(action) {
            case "com.tm.qos.Callgenerator.start.force":
               actionIndex = 3;
               break;
            case "com.tm.qos.Callgenerator.start":
               actionIndex = 2;
               break;
            case "com.tm.qos.Callgenerator.stop":
               actionIndex = 4;
               break;
            case "com.tm.qos.Callgenerator.ringing":
               actionIndex = 1;
               break;
            case "android.intent.action.PHONE_STATE":
               actionIndex = 0;
               break;
            default:
               break;
            }

            switch(actionIndex) {
            case 0:
               CallGenerator.this.handleStateChange(intent);
               break;
            case 1:
               CallGenerator.this.acceptIncomingCall(intent);
               break;
            case 2:
               CallGenerator.this.handleCallRequest(intent);
               break;
            // The forced start dials the MO number directly and skips the call state and service
            // checks of the plain start.
            case 3:
               CallGenerator.this.startOutgoingCall(CallGenerator.this.moNumber, intent);
               break;
            // Stop hangs up, then completes the task with SUCCESS.
            case 4:
               CallGenerator.this.endCall();
               CallGenerator.this.completeCall();
               AppLog.log("RO.CallGenerator", "Ended call");
            }
         } catch (Exception e) {
            ErrorReporter.report(e);
         }

      }
   }
}
