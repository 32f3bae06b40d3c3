/*
 * A numeric EditText capped at CODE_LENGTH characters by an input filter. A TextWatcher passes
 * every edited text to onCodeChanged, which reports it to the OTPListener. playErrorAnimation sets
 * errorShown, so the next edit calls resetPinView once before the usual callbacks. Without a
 * listener, edits are dropped and errorShown stays set.
 */
package splash.duapp.duleaf.customviews.otpview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The one-time code field: digits only, as many as a code has (4). Its listener hears every
 * change and the complete code; after playErrorAnimation, the next edit first asks the listener
 * to reset the error it shows.
 */
public class PinView extends AppCompatEditText {

    /**
     * Called in this order on each edit: resetPinView (only after an error), then otpOnChanged,
     * then otpCompleted when the text is four characters long.
     */
    public interface OTPListener {
        void otpOnChanged(String value);

        void otpCompleted(String value);

        void resetPinView();
    }

    public static final int CODE_LENGTH = 4;

    private OTPListener listener;
    private boolean errorShown;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter stops typing or pasting past four characters, so the length check in
        // onCodeChanged can test for exactly CODE_LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
    }

    public void setOtpListener(OTPListener listener) {
        this.listener = listener;
    }

    /** Shakes the field to show that the code was refused. */
    public void playErrorAnimation() {
        errorShown = true;
        // Moves up to 20 px to the right; CycleInterpolator(4) swings it back and forth four times
        // within 400 ms and ends where it started.
        TranslateAnimation shake = new TranslateAnimation(0f, 20f, 0f, 0f);
        shake.setDuration(400);
        shake.setInterpolator(new CycleInterpolator(4f));
        startAnimation(shake);
    }

    private void onCodeChanged(String code) {
        if (listener == null) {
            return;
        }
        // The flag is cleared before the callback, so resetPinView runs once per error.
        if (errorShown) {
            errorShown = false;
            listener.resetPinView();
        }
        listener.otpOnChanged(code);
        // Fires on every edit that leaves four characters, for example when a digit of a full code
        // is replaced.
        if (code.length() == CODE_LENGTH) {
            listener.otpCompleted(code);
        }
    }
}
