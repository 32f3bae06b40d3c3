/*
 * Adds nothing to ConstraintLayout: both constructors pass straight through, so it lays out and
 * draws like its parent class.
 */
package splash.duapp.lanmetec.customviews.layouts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that holds a selectable option's views.
 */
public class ConstrainLayoutWithGrayScale extends ConstraintLayout {

    public ConstrainLayoutWithGrayScale(Context context) {
        super(context);
    }

    public ConstrainLayoutWithGrayScale(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
