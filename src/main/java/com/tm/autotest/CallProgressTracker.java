/*
 * Reports a task's progress as a percentage, polling the elapsed time every 100 ms through a
 * Handler, and completes the task once the elapsed time reaches the task's duration. start begins
 * the loop and stop or terminate clears it. The loop runs on the thread whose Looper the Handler
 * took at construction.
 */
package com.tm.autotest;

import android.os.Handler;
import android.os.Message;

import com.tm.location.Clock;

public class CallProgressTracker implements Handler.Callback, CallLifecycle {
   private final Handler handler = new Handler(this);
   private AutoTestTask task;
   private CallTaskListener listener;
   /**
    * Static, so all trackers share one start time and elapsed value.
    */
   private static long startTime;
   private static long elapsed;

   public CallProgressTracker(CallTaskListener eventListener, AutoTestTask task) {
      this.task = task;
      this.listener = eventListener;
   }

   /**
    * Progress uses the elapsed value from the previous tick: 2500 of 10000 gives 25. A zero
    * duration completes on the first tick with no division.
    */
   private void updateProgress() {
      if (elapsed < this.task.getDuration()) {
         if (this.listener != null) {
            this.task.progress = (int)(elapsed * 100L / this.task.getDuration());
            this.listener.onUpdated(this.task);
         }

         elapsed = Math.abs(Clock.elapsedRealtime() - startTime);
         this.handler.sendEmptyMessageDelayed(200, 100L);
      } else {
         this.handler.removeCallbacksAndMessages((Object)null);
         if (this.listener != null) {
            this.listener.onCompleted(this.task);
         }
      }

   }

   @Override
   public void start() {
      startTime = Clock.elapsedRealtime();
      elapsed = 0L;
      if (this.listener != null) {
         this.listener.onStarted(this.task);
      }

      this.handler.sendEmptyMessage(200);
   }

   @Override
   public void stop() {
      this.handler.removeCallbacksAndMessages((Object)null);
   }

   @Override
   public void terminate() {
      this.handler.removeCallbacksAndMessages((Object)null);
   }

   @Override
   public boolean handleMessage(Message msg) {
      switch(msg.what) {
      case 200:
         this.updateProgress();
         break;
      }

      return false;
   }
}
