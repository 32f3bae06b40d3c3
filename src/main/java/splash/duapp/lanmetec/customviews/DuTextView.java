/*
 * Hands each constructor's arguments unchanged to AppCompatTextView and adds no behaviour, so
 * text, font and colour all come from the layout.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text label: an AppCompatTextView styled from its layout.
 */
public class DuTextView extends AppCompatTextView {

    public DuTextView(Context context) {
        super(context);
    }

    public DuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This form lets a theme attribute supply default styling.
     */
    public DuTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
