package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The button that starts a sign-in or a renewal through the national digital identity. It is
 * an ordinary button that shows itself dimmed while it is disabled.
 */
public class BelmeTraButton extends AppCompatButton {

    public BelmeTraButton(Context context) {
        super(context);
    }

    public BelmeTraButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BelmeTraButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
