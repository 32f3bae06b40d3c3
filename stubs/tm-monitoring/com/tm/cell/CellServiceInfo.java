package com.tm.cell;

import android.telephony.NetworkRegistrationInfo;

/* Stand-in for the not-served com.tm network-monitoring SDK: the services a serving cell offers, by the platform's
 * NetworkRegistrationInfo service type numbers. */
public final class CellServiceInfo {
    private CellServiceInfo() {
    }

    public enum ServiceType {
        VOICE(NetworkRegistrationInfo.SERVICE_TYPE_VOICE),
        DATA(NetworkRegistrationInfo.SERVICE_TYPE_DATA),
        SMS(NetworkRegistrationInfo.SERVICE_TYPE_SMS),
        VIDEO(NetworkRegistrationInfo.SERVICE_TYPE_VIDEO),
        EMERGENCY(NetworkRegistrationInfo.SERVICE_TYPE_EMERGENCY);

        private final int serviceType;

        ServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public int getServiceType() {
            return serviceType;
        }
    }
}
