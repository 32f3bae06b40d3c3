package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * Stand-in for Google Pay's PaymentData (play-services-wallet is not served): the JSON that a
 * finished payment sheet returns in its result intent. Nothing here runs a sheet, so only an
 * intent that a test builds carries it.
 */
public class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
