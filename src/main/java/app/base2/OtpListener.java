/*
 * Callbacks reporting OTP sent, verified or failed for a numbered step.
 */
package app.base2;

public interface OtpListener {

    public void onOtpSent(Integer step);

    public void onOtpVerified(Integer step);

    public void onOtpFailed(Integer step);
}
