/*
 * Holds a row's action button, label, icon, three text views, a spacer and two guidelines, each
 * final and set once in the constructor, while ViewDataBinding keeps the root view and binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SpacerRowBinding extends ViewDataBinding {
    public final DuButton actionButton;

    public final AppCompatTextView label;

    public final Guideline guideStart;

    public final AppCompatImageView icon;

    public final Guideline guideEnd;

    /**
     * androidx.legacy.widget.Space, a view that reserves room without drawing, not the
     * android.widget one.
     */
    public final Space spacer;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    /**
     * firstText, secondText and thirdText are the last three arguments and share a type, so
     * swapping them compiles but binds the wrong views.
     */
    public SpacerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton actionButton, AppCompatTextView label, Guideline guideStart,
            AppCompatImageView icon, Guideline guideEnd, Space spacer, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.label = label;
        this.guideStart = guideStart;
        this.icon = icon;
        this.guideEnd = guideEnd;
        this.spacer = spacer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
