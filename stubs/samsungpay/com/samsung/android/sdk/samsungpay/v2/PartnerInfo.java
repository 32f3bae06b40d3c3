package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

/**
 * Stand-in for the Samsung Pay SDK's PartnerInfo (the SDK is not served): the partner's service id
 * and its service-type bundle.
 */
public class PartnerInfo {
    private final String serviceId;
    private final Bundle data;

    public PartnerInfo(String serviceId, Bundle data) {
        this.serviceId = serviceId;
        this.data = data;
    }
}
