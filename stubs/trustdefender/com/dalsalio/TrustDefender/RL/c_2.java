/*
 * Stand-in (TrustDefender fraud-profiling SDK, renamed in this tree and not served): the profiling
 * entry point. The device-profiling service is not rebuilt: a run ends on the main thread with
 * TMX_NOT_AVAILABLE, so its callers go on without a fingerprint session.
 */
package com.dalsalio.TrustDefender.RL;

import android.os.Handler;
import android.os.Looper;

import app.params2.ProfileRequestBuilder;
import app.params2.ProfileResultCode;

public class c_2 {
    public static final c_2 instance = new c_2();
    public ProfileRequestBuilder config;

    public static c_2 M() {
        return instance;
    }

    /** Keeps the configuration the runs use. */
    public void G(ProfileRequestBuilder config) {
        this.config = config;
    }

    /** Starts a run for options; notifier receives its result unless the handle is cancelled. */
    public e_2 H(f_2 options, e_2.b_2 notifier) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> notifier.a(new e_2.a_2(options.sessionId, ProfileResultCode.TMX_NOT_AVAILABLE));
        handler.post(end);
        return new e_2(handler, end);
    }
}
