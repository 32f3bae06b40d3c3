package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The app's seek bar: an AppCompatSeekBar styled from its layout.
 */
public class DuSeekbar extends AppCompatSeekBar {

    public DuSeekbar(Context context) {
        super(context);
    }

    public DuSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A read-only bar shows its progress but takes no drags.
     */
    public void readOnlyMode(boolean readOnly) {
        setEnabled(!readOnly);
    }
}
