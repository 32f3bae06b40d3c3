package com.tm.runtime.device;

import android.app.job.JobInfo;

/* Stand-in for the not-served com.tm network-monitoring SDK: access to the job scheduler. */
public interface JobSchedulerSettings {
    void schedule(JobInfo jobInfo);

    void cancel(int jobId);

    void cancelAll();
}
