/*
 * Forwards job scheduling, cancellation by id and cancel-all to the system JobScheduler, which is
 * looked up once on first use and then reused.
 */
package com.evrezo.runtime

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import com.tm.runtime.device.JobSchedulerSettings

class JobSchedulerWrapper(private val context: Context) : JobSchedulerSettings {

    private val scheduler: JobScheduler by lazy {
        context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    }

    override fun schedule(jobInfo: JobInfo) {
        scheduler.schedule(jobInfo)
    }

    override fun cancel(jobId: Int) {
        scheduler.cancel(jobId)
    }

    override fun cancelAll() {
        scheduler.cancelAll()
    }
}
