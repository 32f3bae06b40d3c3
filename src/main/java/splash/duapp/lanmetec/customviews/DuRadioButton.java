/*
 * Passes each of the three standard view constructors straight to AppCompatRadioButton and adds no
 * behaviour, so the button's look comes from the layout and theme.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The app's radio button: an AppCompatRadioButton styled from its layout.
 */
public class DuRadioButton extends AppCompatRadioButton {

    public DuRadioButton(Context context) {
        super(context);
    }

    public DuRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This form lets a theme attribute supply the default style.
     */
    public DuRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
