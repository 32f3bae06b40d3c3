package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

/**
 * Stand-in for the Samsung Pay SDK's CardInfo (the SDK is not served): a wallet card's brand.
 */
public class CardInfo {
    private final SpaySdk.Brand brand;

    public CardInfo(SpaySdk.Brand brand) {
        this.brand = brand;
    }

    public SpaySdk.Brand getBrand() {
        return brand;
    }
}
