/*
 * Runs maintenance tasks, each chosen by a flag in the configuration from
 * ErrorReporter.getConfig(). Every task pairs an optional call on the monitoring host with a call
 * on DataHelper. runCycle checks the flags in a fixed order. A full cycle forces eight tasks and
 * skips three others. A normal cycle runs only the flagged tasks, then applies the configuration
 * schema to AppPrefs and refreshes ConfigurationHolder.
 */
package com.tm.monitoring

import com.tm.prefs.AppPrefs
import com.tm.prefs.ConfigurationHolder
import com.tm.settings.speedtest.StateTracker
import com.tm.util.DataHelper

/**
 * monitor may be null; every use is a safe call, so with no host only the DataHelper half of each
 * task runs.
 */
class MonitoringScheduler(
    private val monitor: MonitoringHost?,
    private val dataHelper: DataHelper
) {
    // -- Data collection tasks (called individually or via runCycle) --

    fun collectNetworkData() {
        monitor?.resetPending()
        dataHelper.collectCellNetwork()
        dataHelper.collectWifi()
    }

    fun collectSessionData() {
        monitor?.getSessionRecorder()?.flush()
        dataHelper.collectSessions()
        monitor?.finishSession()
    }

    fun collectServiceData() {
        monitor?.restartPending()
        dataHelper.collectServices()
    }

    fun collectRadioData() {
        monitor?.clearPending()
        dataHelper.collectRadio()
    }

    fun collectDeviceData() { dataHelper.collectDevice() }

    fun flushQueue() {
        monitor?.getUploadQueue()?.send()
        dataHelper.flushUploadQueue()
    }

    private fun flushData() {
        monitor?.flushPending()
        dataHelper.flush()
    }

    private fun cleanupOldData() {
        ErrorReporter.getInstance().getCleaner().cleanup()
        dataHelper.deleteOldData()
    }

    private fun sendReports() {
        monitor?.getReportBuffer()?.clear()
        dataHelper.sendPendingReports()
    }

    private fun resetNetworkState() {
        monitor?.getSignalCollector()?.getUpdater()?.update()
        dataHelper.resetNetworkState()
    }

    /** Runs the cycle with every reset task forced. */
    fun runFullCycle() = runCycle(full = true)

    /**
     * Example: with full=false and only isResetBattery and isResetFacetime set, the cycle runs
     * flushData, then sendReports, then applies the schema and refreshes. With full=true, the
     * eight forced tasks run in the order written.
     */
    fun runCycle(full: Boolean) {
        // Without a configuration nothing runs, not even a full cycle.
        val config = ErrorReporter.getConfig() ?: return
        try {
            if (full || config.isResetAppTraces) {
                this.collectNetworkData()
            }
            
            if (full || config.isResetVoiceData) {
                this.collectSessionData()
            }

            if (full || config.isResetQosTrace) {
                this.collectRadioData()
            }

            if (full || config.isResetConnectionSetup) {
                this.collectDeviceData()
            }

            if (full || config.isResetSpeedTestHistory) {
                StateTracker.clear()
            }

            if (full || config.isResetBattery) {
                this.flushData()
            }

            if (full || config.isResetRatTrace) {
                this.collectServiceData()
            }

            if (full || config.isResetServiceStateTrace) {
                this.flushQueue()
            }

            // runFullCycle never reaches cleanup, signal reset or report sending; these run only
            // in a normal cycle whose flag is set.
            if (!full) {
                if (config.isResetScheduledTasks) {
                    cleanupOldData()
                }

                if (config.isResetSignalStrength) {
                    resetNetworkState()
                }

                if (config.isResetFacetime) {
                    sendReports()
                }
            }

            // The schema is applied after all tasks and only in a normal cycle, so a full cycle
            // leaves prefs and configuration as they were.
            if (!full) {
                AppPrefs.applySchema(config)
                ConfigurationHolder.refresh()
            }
        } catch (e: Exception) {
            // A throwing task skips every later task and the schema step; the error is logged, not
            // rethrown.
            ErrorReporter.logError(e)
        }
    }
}
