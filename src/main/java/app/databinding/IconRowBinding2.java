/*
 * Keeps references to a row of four icons with four labels, an action button and a constraint
 * guideline, all passed to the constructor and final afterwards. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, which owns the root view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class IconRowBinding2 extends ViewDataBinding {
    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    /**
     * A Guideline is a layout-only helper that draws nothing; it is held like the other views.
     */
    public final Guideline guide;

    public final AppCompatImageView fourthIcon;

    public final DuButton actionButton;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    /**
     * Neighbouring arguments of the same type, such as the first three icons, compile in any
     * order, so a swap would silently bind a field to the wrong view.
     */
    public IconRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon,
            AppCompatImageView thirdIcon, Guideline guide, AppCompatImageView fourthIcon,
            DuButton actionButton, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
            AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.guide = guide;
        this.fourthIcon = fourthIcon;
        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}
