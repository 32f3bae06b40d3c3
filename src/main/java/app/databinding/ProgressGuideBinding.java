/*
 * Holds the views of a progress screen: an action button, an icon, a progress bar, primary and
 * secondary text, and six guidelines that position them. Every reference is final and set once in
 * the constructor, whose first three arguments go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ProgressGuideBinding extends ViewDataBinding {
    public final DuButton actionButton;

    public final Guideline guideTop;

    public final AppCompatImageView icon;

    public final ProgressBar progressBar;

    public final Guideline guideLeft;

    public final Guideline guideRight;

    public final Guideline guideMiddle;

    public final Guideline guideBottom;

    public final Guideline guideEnd;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * The six Guideline arguments share a type, so passing them out of order compiles but wires
     * the wrong field; their order is top, then the icon and bar, then left, right, middle, bottom
     * and end.
     */
    public ProgressGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton actionButton, Guideline guideTop, AppCompatImageView icon,
            ProgressBar progressBar, Guideline guideLeft, Guideline guideRight,
            Guideline guideMiddle, Guideline guideBottom, Guideline guideEnd, TextView primaryText,
            TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.guideTop = guideTop;
        this.icon = icon;
        this.progressBar = progressBar;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.guideMiddle = guideMiddle;
        this.guideBottom = guideBottom;
        this.guideEnd = guideEnd;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
