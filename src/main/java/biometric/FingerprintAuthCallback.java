/*
 * Drives one fingerprint scan and shows its progress in an icon and a status text. authenticate
 * starts the scan, the system then calls the four overridden callbacks, and an error stays on
 * screen for 1600 ms before resetHintRunnable restores the hint. Two flags coordinate this:
 * cancelled hides the error that follows a caller's cancel, and selfCancelled makes the reset
 * report a scan the system ended through Listener.onErrorCleared.
 */
package biometric;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import lanmetec.duapp.splash.R;

public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    public final FingerprintManager fingerprintManager;
    public final ImageView iconView;
    public final TextView statusView;
    public final Listener listener;
    public CancellationSignal cancellationSignal;
    public boolean cancelled;

    public boolean selfCancelled = false;

    public interface Listener {
        void onSuccess();

        void onErrorCleared();
    }

    public FingerprintAuthCallback(FingerprintManager fingerprintManager,
                                   ImageView iconView,
                                   TextView statusView,
                                   Listener listener) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = iconView;
        this.statusView = statusView;
        this.listener = listener;
    }

    public boolean isFingerprintAvailable() {
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Any pending reset is removed first, so after a quick run of errors the last one still stays
     * visible for the full 1600 ms.
     */
    public final void showError(CharSequence error) {
        iconView.setImageResource(R.drawable.ic_fingerprint_error);
        statusView.setText(error);
        statusView.setTextColor(statusView.getResources().getColor(R.color.duTomatoRed, null));
        statusView.removeCallbacks(resetHintRunnable);
        statusView.postDelayed(resetHintRunnable, 1600);
    }

    /**
     * Does nothing when hardware is missing or no fingerprint is enrolled; otherwise each call
     * creates a new CancellationSignal and clears cancelled.
     */
    public void authenticate(FingerprintManager.CryptoObject cryptoObject) {
        if (!isFingerprintAvailable()) return;

        cancellationSignal = new CancellationSignal();
        cancelled = false;
        fingerprintManager.authenticate(
                cryptoObject,
                cancellationSignal,
                0 /* flags */,
                this,
                null);
        iconView.setImageResource(R.drawable.ic_fingerprint_icon);
    }

    /**
     * cancelled is set before the signal fires so that the error callback caused by the cancel is
     * ignored; a second call does nothing because the signal has been nulled.
     */
    public void cancel() {
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Only errors not caused by cancel() are shown, and they mark the scan as ended by the
        // system so that the later reset calls onErrorCleared.
        if (!cancelled) {
            selfCancelled = true;
            showError(errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        showError(iconView.getResources().getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showError(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Removing the pending reset stops a queued hint from overwriting the success text;
        // onSuccess runs 1300 ms later, so the user sees the success message first.
        statusView.removeCallbacks(resetHintRunnable);
        iconView.setImageResource(R.drawable.ic_fingerprint_icon);
        statusView.setTextColor(statusView.getResources().getColor(R.color.duPink, null));
        statusView.setText(statusView.getResources().getString(R.string.fingerprint_success));
        iconView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        }, 1300);
    }

    public Runnable resetHintRunnable = new Runnable() {
        @Override
        public void run() {
            statusView.setTextColor(statusView.getResources().getColor(R.color.duGrey, null));
            statusView.setText(statusView.getResources().getString(R.string.fingerprint_hint));
            iconView.setImageResource(R.drawable.ic_fingerprint_icon);
            if (selfCancelled) {
                selfCancelled = false;
                listener.onErrorCleared();
            }
        }
    };
}
