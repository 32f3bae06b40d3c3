/*
 * Holds typed references for a list row laid out against four ConstraintLayout guidelines, with an
 * icon, title, subtitle and value texts, a spacer and a divider. The constructor stores each view
 * as passed and forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuidelineListBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    public final android.widget.Space spacer;
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public final android.view.View divider;

    /**
     * The parameter c is the local field count for ViewDataBinding. The views arrive in a fixed
     * order and are assigned by position. A caller that swaps two arguments of the same type, such
     * as two guidelines or two of the three TextViews, still compiles but binds the wrong view.
     */
    public GuidelineListBinding(Object bindingComponent, View r, int c, androidx.constraintlayout.widget.Guideline startGuideline,
                                   androidx.appcompat.widget.AppCompatImageView icon, androidx.constraintlayout.widget.Guideline topGuideline,
                                   androidx.constraintlayout.widget.Guideline middleGuideline, android.widget.Space spacer,
                                   androidx.constraintlayout.widget.Guideline bottomGuideline, android.widget.TextView titleText,
                                   android.widget.TextView subtitleText, android.widget.TextView valueText, android.view.View divider) {
        super(bindingComponent, r, c);
        this.startGuideline = startGuideline;
        this.icon = icon;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.spacer = spacer;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.divider = divider;
    }
}
