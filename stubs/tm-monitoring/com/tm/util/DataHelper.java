package com.tm.util;

/* Stand-in for the not-served com.tm network-monitoring SDK: its store of measurements. The stand-in measures no
 * cells, Wi-Fi, sessions, services, radio or device data and queues no reports, so each reset finds nothing to
 * collect, flush, send or delete. */
public class DataHelper {
    public void collectCellNetwork() {
    }

    public void collectWifi() {
    }

    public void collectSessions() {
    }

    public void collectServices() {
    }

    public void collectRadio() {
    }

    public void collectDevice() {
    }

    public void flushUploadQueue() {
    }

    public void flush() {
    }

    public void deleteOldData() {
    }

    public void sendPendingReports() {
    }

    public void resetNetworkState() {
    }
}
