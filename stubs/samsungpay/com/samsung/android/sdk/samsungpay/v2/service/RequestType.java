package com.samsung.android.sdk.samsungpay.v2.service;

/**
 * Stand-in for the Samsung Pay SDK's user-info RequestType (the SDK is not served). The app only
 * turns bundle keys into it with valueOf; no wallet sends such keys here, so no constant is named.
 */
public enum RequestType {
}
