package com.tm.monitoring;

/* Stand-in for the not-served com.tm network-monitoring SDK: its running monitor, whose pending measurements the
 * scheduler resets. The stand-in runs no monitor, so ErrorReporter's scheduler has none. */
public interface MonitoringHost {
    void resetPending();

    void finishSession();

    void restartPending();

    void clearPending();

    void flushPending();

    SessionRecorder getSessionRecorder();

    UploadQueue getUploadQueue();

    ReportBuffer getReportBuffer();

    SignalCollector getSignalCollector();

    interface SessionRecorder {
        void flush();
    }

    interface UploadQueue {
        void send();
    }

    interface ReportBuffer {
        void clear();
    }

    interface SignalCollector {
        Updater getUpdater();
    }

    interface Updater {
        void update();
    }
}
