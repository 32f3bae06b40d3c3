/*
 * A platform horizontal material ProgressBar that also accepts a float progress.
 */
package splash.duapp.duleaf.customviews.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal bar filled to its progress out of 100.
 */
public class RoundCornerProgressBar extends ProgressBar {

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal);
    }

    /**
     * The cast drops the fraction, so 42.9 shows as 42.
     */
    public void setProgress(float progress) {
        setProgress((int) progress);
    }
}
