package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RadioGroup;

/**
 * The app's radio group: a RadioGroup of DuRadioButtons.
 */
public class DuRadioGroup extends RadioGroup {

    public DuRadioGroup(Context context) {
        super(context);
    }

    public DuRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
