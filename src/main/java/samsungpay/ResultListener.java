package samsungpay;

import android.os.Bundle;

/**
 * Result listener for the user info requests.
 *
 */
public interface ResultListener {
    /**
     * Receives the raw result code and bundle of a user info request.
     */
    void onBundleResult(int resultCode, Bundle bundle);
    void onRequestTypes(RequestTypeBundle requestTypes);
}
