/*
 * Holds a progress bar, a guideline and two texts for a progress display. The constructor sets
 * each reference once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressInfoBinding extends ViewDataBinding {
    /**
     * The first TextView becomes titleText and the second becomes valueText, so the caller's
     * argument order decides which shows which.
     */
    public ProgressInfoBinding(Object obj, View view, int i, ProgressBar progressBar, Guideline guideline, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.guideline = guideline;
        this.titleText = textView;
        this.valueText = textView2;
    }

    public final Guideline guideline;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView valueText;
}
