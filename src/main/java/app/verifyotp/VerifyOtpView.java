/*
 * Callbacks through which the view model tells the OTP screen that a code was sent, the account
 * was linked, a request failed, or loading should end.
 */
package app.verifyotp;

import lanmetec.duapp.datamodels.models.users.VerifyOTPResponse;

import app.base2.FragmentCallbacks;

public interface VerifyOtpView extends FragmentCallbacks {

    void onOtpVerified(String accountCode, VerifyOTPResponse verifyOTPResponse);

    void onVerificationError(String code, String message, int type);

    void showOtpInput();

    void hideLoading();
}
