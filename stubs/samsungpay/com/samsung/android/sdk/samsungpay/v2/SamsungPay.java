package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

import app.samsungpay.ResultCallback;

/**
 * Stand-in for the Samsung Pay SDK's SamsungPay (the SDK is not served). There is no Samsung Pay
 * wallet on this device, so the status check answers "not supported" (0), as the SDK does on a
 * phone without the wallet; activating or updating the wallet opens nothing.
 */
public class SamsungPay {
    public static final int SPAY_NOT_SUPPORTED = 0;

    private final Context context;
    private final PartnerInfo partnerInfo;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    /** getSamsungPayStatus */
    public void z(ResultCallback callback) {
        callback.onSuccess(SPAY_NOT_SUPPORTED, new Bundle());
    }

    /** activateSamsungPay: no wallet app to open. */
    public void A() {
    }

    /** goToUpdatePage: no wallet app to update. */
    public void y() {
    }
}
