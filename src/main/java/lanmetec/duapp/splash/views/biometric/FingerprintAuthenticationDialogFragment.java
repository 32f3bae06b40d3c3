package lanmetec.duapp.splash.views.biometric;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import lanmetec.duapp.splash.R;

import biometric.FingerprintAuthCallback;

/**
 * This is the dialog view that shows to the user to input their fingerprint or password
 */

public class FingerprintAuthenticationDialogFragment  extends DialogFragment
        implements TextView.OnEditorActionListener, FingerprintAuthCallback.Listener {

    /**
     * The stages available to the fingerprint flow.
     */
    public enum FingerprintStage {
        /**
         * Waiting for a fingerprint
         */
        FINGERPRINT,
        /**
         * Password entry with the option to keep using fingerprints
         */
        NEW_FINGERPRINT_ENROLLED,
        /**
         * Password entry
         */
        PASSWORD;
    }

    // The stage of the fingerprint dialog
    public FingerprintStage stage = FingerprintStage.FINGERPRINT;

    public Button cancelButton;
    public Button secondDialogButton;
    public View fingerprintContainer;
    public View backupContainer;
    public EditText passwordField;
    public CheckBox useFingerprintInFutureCheck;
    public TextView passwordDescription;
    public TextView newFingerprintEnrolledDescription;

    public FingerprintManager.CryptoObject cryptoObject;
    public FingerprintAuthCallback fingerprintUiHelper;
    public FingerprintDialogListener listener;
    public InputMethodManager inputMethodManager;
    public SharedPreferences preferences;

    /**
     * Callbacks to the host activity for the authentication result and cancellation.
     */
    public interface FingerprintDialogListener {
        void onFingerprintSuccess();
        void onFingerprintError();
        void onDialogCancelled();
    }

    /**
     * Preference key storing whether fingerprints should be used in future.
     */
    private static final String FINGERPRINT_KEY = "Use finger print to authenticate key";

    public final Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            inputMethodManager.showSoftInput(passwordField, 0);
        }
    };

    @Override
    public void onErrorCleared() {
        if (listener != null) {
            listener.onFingerprintError();
        }
        // Dismiss the dialog if it is still showing.
        if (isResumed()) {
            dismiss();
        }
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onFingerprintSuccess();
        }
        // Dismiss the dialog if it is still showing.
        if (isResumed()) {
            dismiss();
        }
    }

    /**
     * Creates a new instance of the dialog.
     * @return a new instance of FingerprintAuthenticationDialogFragment
     */
    public static FingerprintAuthenticationDialogFragment newInstance(String dialogTitle) {
        FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();

        Bundle args = new Bundle();
        args.putString("title", dialogTitle);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks that the entered password is not empty.
     * @param password the password String.
     * @return true if the user input a password that's not empty
     */
    public final boolean isPasswordValid(String password) {
        // Only emptiness is checked, so a single space counts as valid.
        return password.length() > 0;
    }

    /**
     * Switch to the Password mode being used . This shows the
     * visible state of the {@link #backupContainer} which hosts the password
     * input.
     */
    public final void showPasswordBackup() {
        // Update the UI
        stage = FingerprintStage.PASSWORD;
        updateViewsForStage();
        // Focus comes first and the keyboard follows 500 ms later through showKeyboardRunnable.
        // Fingerprint listening is cancelled while a password is typed.
        passwordField.requestFocus();

        // Show the keyboard and request focus on the password field.
        passwordField.postDelayed(showKeyboardRunnable, 500);

        // Stop listening for fingerprints.
        fingerprintUiHelper.cancel();
    }

    /**
     * Setup the user interface, hook up the buttons and show the views for the current stage.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires a "title" argument, so create the dialog through newInstance; with no arguments
        // getArguments() is null and this line throws.
        getDialog().setTitle(getArguments().getString("title"));
        View v = inflater.inflate(R.layout.finger_print_dialog_container, container, false);
        cancelButton = (Button) v.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel notifies the listener when one is attached, then always dismisses.
                if (listener != null) {
                    listener.onDialogCancelled();
                }
                dismiss();
            }
        });

        secondDialogButton = (Button) v.findViewById(R.id.second_dialog_button);
        secondDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the FINGERPRINT stage the second button switches to password entry. In any
                // other stage it submits the password.
                if (stage == FingerprintStage.FINGERPRINT) {
                    showPasswordBackup();
                } else {
                    handlePasswordSubmit();
                }
            }
        });

        fingerprintContainer = v.findViewById(R.id.fingerprint_container);
        backupContainer = v.findViewById(R.id.backup_container);
        passwordField = (EditText) v.findViewById(R.id.password);
        passwordField.setOnEditorActionListener(this);
        passwordDescription = (TextView) v.findViewById(R.id.password_description);
        useFingerprintInFutureCheck = (CheckBox) v.findViewById(R.id.use_fingerprint_in_future_check);
        newFingerprintEnrolledDescription = (TextView) v.findViewById(
                R.id.new_fingerprint_enrolled_description);

        fingerprintUiHelper = new FingerprintAuthCallback(getContext().getSystemService(FingerprintManager.class),
                (ImageView) v.findViewById(R.id.fingerprint_icon),
                (TextView) v.findViewById(R.id.fingerprint_status), this);

        updateViewsForStage();

        // If isFingerprintAvailable returns false the dialog dismisses itself at once, though the
        // inflated view is still returned.
        if (!fingerprintUiHelper.isFingerprintAvailable()) {
            dismiss();
        }

        return v;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go action submits; returning false lets the editor handle other actions itself.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            handlePasswordSubmit();
            return true;
        }
        return false;
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    /**
     * Views follow the stage only when updateViewsForStage runs, which happens in onCreateView and
     * showPasswordBackup. Set the stage before the view is created.
     */
    public void setStage(FingerprintStage stage) {
        this.stage = stage;
    }

    /**
     * Updates the view text and the button text depending on the stage the user is on
     */
    public final void updateViewsForStage() {
        switch (stage) {
            case FINGERPRINT:
                cancelButton.setText(R.string.key67);
                secondDialogButton.setText("Use password?");

                fingerprintContainer.setVisibility(View.VISIBLE);
                backupContainer.setVisibility(View.GONE);
                break;
            case NEW_FINGERPRINT_ENROLLED:
                // Intentional fall through
            case PASSWORD:
                cancelButton.setText(R.string.key67);
                secondDialogButton.setText(R.string.key332);
                fingerprintContainer.setVisibility(View.GONE);
                backupContainer.setVisibility(View.VISIBLE);

                // PASSWORD leaves these three views as the layout defines them; only
                // NEW_FINGERPRINT_ENROLLED swaps the description and shows the checkbox.
                if (stage == FingerprintStage.NEW_FINGERPRINT_ENROLLED) {
                    passwordDescription.setVisibility(View.GONE);
                    newFingerprintEnrolledDescription.setVisibility(View.VISIBLE);
                    useFingerprintInFutureCheck.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Handles the user input for when the user is done entering text or has chosen to submit the
     * password
     */
    public final void handlePasswordSubmit() {
        // Empty input does nothing: the dialog stays open and no listener method is called.
        if (!isPasswordValid(passwordField.getText().toString())) {
            return;
        }
        if (stage == FingerprintStage.NEW_FINGERPRINT_ENROLLED) {
            // If a new fingerprint was enrolled, check if the user wants to enable
            // fingerprint authentication in the future and set the key in the SharedPreferences
            // accordingly
            SharedPreferences.Editor editor = preferences.edit();
            // The choice is written even when unchecked, so false overwrites an earlier true.
            editor.putBoolean(FINGERPRINT_KEY, useFingerprintInFutureCheck.isChecked());
            editor.apply();

            if (useFingerprintInFutureCheck.isChecked()) {
                // Switch back to fingerprint authentication.
                stage = FingerprintStage.FINGERPRINT;
            }
        }

        // Every non-empty submit ends here and tells the listener of the success.
        passwordField.setText("");
        if (listener != null) {
            listener.onFingerprintSuccess();
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        // The host context must implement FingerprintDialogListener or the cast below throws
        // ClassCastException. inputMethodManager and preferences set here are later used by
        // showKeyboardRunnable and handlePasswordSubmit.
        super.onAttach(context);

        // Sets the listener calling class
        listener = (FingerprintDialogListener) context;
        inputMethodManager = context.getSystemService(InputMethodManager.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps stage and cryptoObject across configuration changes, while
        // views and fingerprintUiHelper are rebuilt in onCreateView.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public void onPause() {
        // Listening stops whenever the dialog leaves the foreground; onResume restarts it only in
        // the FINGERPRINT stage.
        fingerprintUiHelper.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the password stages the sensor stays off after a resume. cryptoObject must already be
        // set through setCryptoObject.
        if (stage == FingerprintStage.FINGERPRINT) {
            fingerprintUiHelper.authenticate(cryptoObject);
        }
    }

}
