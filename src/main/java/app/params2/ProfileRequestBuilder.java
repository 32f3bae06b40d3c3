package app.params2;

import android.content.Context;

import com.dalsalio.TrustDefender.RL.d_2;

import java.util.concurrent.TimeUnit;

/**
 * The profiling configuration: the organisation, the fingerprint server, the context, the
 * connections client requests go through, and how long a run may take.
 */
public class ProfileRequestBuilder {
    public String orgId;
    public String fpServer;
    public Context context;
    public d_2 profilingClient;
    public long profileTimeoutMs;

    public ProfileRequestBuilder setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public ProfileRequestBuilder setFpServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public ProfileRequestBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public ProfileRequestBuilder setProfilingClient(d_2 profilingClient) {
        this.profilingClient = profilingClient;
        return this;
    }

    public ProfileRequestBuilder setProfileTimeout(int duration, TimeUnit unit) {
        this.profileTimeoutMs = unit.toMillis(duration);
        return this;
    }
}
