/*
 * Helpers for fingerprint login: checks for hardware, enrolled fingerprints and a secure lock
 * screen, a dialog that sends the user to security settings, and creation of an AES key in the
 * Android Keystore with a cipher bound to it. createKeyStore must have made the key under a name
 * before initEncryptCipher can return a usable cipher for that name, because that method loads the
 * key by name from the store.
 */
package biometric;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.analytics.AnalyticsLabels;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import splash.duapp.lanmetec.customviews.util.AlertClickListener;
import splash.duapp.lanmetec.customviews.util.UiUtils;

public class BiometricHelper {
    /**
     * Resolves to "AES/CBC/PKCS7Padding"; the block mode and padding must match those allowed in
     * createKeyStore's key spec, or cipher.init fails and initEncryptCipher returns null.
     */
    private static final String CIPHER_TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES
            + "/" + KeyProperties.BLOCK_MODE_CBC
            + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    /**
     * Request code for the settings screen that openSecuritySettings starts, so onActivityResult
     * can recognise the return; it is a mutable static, so changing it affects every later call.
     */
    public static int settingsRequestCode = 1211;

    /**
     * The activity must be a BaseActivity, because both buttons cast it to send analytics; the
     * cast only happens on a click, so a wrong type fails then, not when the dialog opens. Cancel
     * only records the event, while OK records it and then opens security settings.
     */
    public static void showAuthSettingsDialog(Activity activity, int titleId, int messageId) {
        UiUtils.showAlertDialog(activity,
                activity.getString(R.string.btn_cancel),
                activity.getString(R.string.key280),
                activity.getString(titleId),
                activity.getString(messageId),
                new AlertClickListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        ((BaseActivity) activity).sendRequest(
                                AnalyticsLabels.touchIdIsNotEnabled,
                                AnalyticsLabels.cancelButton,
                                AnalyticsLabels.cancel
                        );
                    }
                },
                new AlertClickListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        ((BaseActivity) activity).sendRequest(
                                AnalyticsLabels.touchIdIsNotEnabled,
                                AnalyticsLabels.okButton,
                                AnalyticsLabels.ok
                        );
                        openSecuritySettings(activity);
                    }
                }
        );
    }

    public static boolean isBiometricAvailable(Context context) {
        return FingerprintManagerCompat.from(context).isHardwareDetected();
    }

    public static boolean hasEnrolledBiometrics(Context context) {
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
    }

    public static boolean isKeyguardSecure(Context context) {
        KeyguardManager keyguardManager =
                (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }

    public static void openSecuritySettings(Activity activity) {
        activity.startActivityForResult(
                new Intent(Settings.ACTION_SECURITY_SETTINGS),
                settingsRequestCode
        );
    }

    /**
     * Generates a fresh AES key under keyName and returns the loaded store; generating under an
     * existing alias replaces the old key. The key can be used only after user authentication, and
     * when invalidatedByBiometricEnrollment is true, enrolling a new fingerprint makes the key
     * unusable. Every checked failure is rethrown unchecked.
     */
    public static KeyStore createKeyStore(String keyName, boolean invalidatedByBiometricEnrollment) {
        // Creating a key store to store keys used for crypto operations
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            throw new RuntimeException("Failed to get an instance of KeyStore", e);
        }

        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
        }

        try {
            // The Android Keystore must be loaded before use, with null because it takes no input
            // stream.
            keyStore.load(null);
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec
                    .Builder(keyName, KeyProperties.PURPOSE_ENCRYPT |
                    KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);

            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
            throw new RuntimeException(exc);
        }
        return keyStore;
    }


    /**
     * Returns null on any failure, including a missing alias or an invalidated key, so callers
     * must check for null rather than catch an exception.
     */
    public static Cipher initEncryptCipher(KeyStore keyStore, String keyName) {
        Cipher cipher = null;
        try {
            cipher = createCipher();
            keyStore.load(null);
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(keyName, null)
            );
        } catch (Exception ignore) {
            return null;
        }
        return cipher;
    }

    public static Cipher createCipher() {
        try {
            return Cipher.getInstance(CIPHER_TRANSFORMATION);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get an instance of Cipher", e);
        }
    }
}
