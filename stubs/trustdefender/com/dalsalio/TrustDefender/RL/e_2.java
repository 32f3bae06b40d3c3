/*
 * Stand-in (TrustDefender fraud-profiling SDK, renamed in this tree and not served): the handle of
 * one profiling run, and the result its end notifier receives.
 */
package com.dalsalio.TrustDefender.RL;

import app.params2.ProfileResultCode;

public class e_2 {
    public final Runnable pending;
    public final android.os.Handler handler;

    public e_2(android.os.Handler handler, Runnable pending) {
        this.handler = handler;
        this.pending = pending;
    }

    /** Stops the run: its end notifier is not called any more. */
    public void cancel() {
        handler.removeCallbacks(pending);
    }

    /** The outcome of a run. */
    public static class a_2 {
        public final String sessionId;
        public final ProfileResultCode status;

        public a_2(String sessionId, ProfileResultCode status) {
            this.sessionId = sessionId;
            this.status = status;
        }

        public ProfileResultCode a() {
            return status;
        }
    }

    /** Called on the main thread when a run ends. */
    public interface b_2 {
        void a(a_2 result);
    }
}
