/*
 * Callbacks the OTP presenter drives on the main thread: error display, send confirmation, and
 * success for verification, renewal access, and registration or linking.
 */
package account.otp;

import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse;
import lanmetec.duapp.datamodels.models.users.VerifyOTPResponse;

public interface OtpView extends FragmentCallbacks {

    /**
     * requestType and endpoint identify which presenter call failed.
     */
    void showError(String errorCode, String error, int requestType, String endpoint);

    void onOtpSent();

    void onVerifyCompleted(String otpid, VerifyOTPResponse response);

    void onRenewalAccessValidated(OtpResponse otpResponse);

    void onRegistrationVerified(String OTPId, VerifyOTPResponse verifyOTPResponse);

}
