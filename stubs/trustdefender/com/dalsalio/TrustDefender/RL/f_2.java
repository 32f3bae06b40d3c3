/*
 * Stand-in (TrustDefender fraud-profiling SDK, renamed in this tree and not served): the options
 * of one profiling run, as app.fraud.FraudProfiler sets them.
 */
package com.dalsalio.TrustDefender.RL;

import java.util.List;

public class f_2 {
    public List<String> attributes;
    public String sessionId;

    /** Sets the custom attributes sent with the run; null sends none. */
    public f_2 d(List<String> attributes) {
        this.attributes = attributes;
        return this;
    }

    /** Sets the session id the run is filed under. */
    public f_2 e(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
