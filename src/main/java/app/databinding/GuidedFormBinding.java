/*
 * Base binding type for a form layout. It exposes a barrier and two guidelines, three spacers, a
 * button, an icon and three text views as final fields. The constructor assigns each field from
 * the argument of the same name and declares no variables or view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class GuidedFormBinding extends ViewDataBinding {

    // view binding fields

    public final Barrier barrier;
    public final DuButton actionButton;
    public final Guideline startGuideline;
    public final Space topSpacer;
    public final AppCompatTextView titleText;
    public final Guideline endGuideline;
    public final AppCompatTextView subtitleText;
    public final Space bottomSpacer;
    public final AppCompatImageView iconView;
    public final AppCompatTextView valueText;
    public final Space trailingSpacer;

    public GuidedFormBinding(Object bindingComponent, View root, int localFieldCount
            , Barrier barrier
            , DuButton actionButton
            , Guideline startGuideline
            , Space topSpacer
            , AppCompatTextView titleText
            , Guideline endGuideline
            , AppCompatTextView subtitleText
            , Space bottomSpacer
            , AppCompatImageView iconView
            , AppCompatTextView valueText
            , Space trailingSpacer
    ) {
        // Several parameters share a type (two guidelines, three spacers, three text views), so
        // callers must keep the order exact.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.actionButton = actionButton;
        this.startGuideline = startGuideline;
        this.topSpacer = topSpacer;
        this.titleText = titleText;
        this.endGuideline = endGuideline;
        this.subtitleText = subtitleText;
        this.bottomSpacer = bottomSpacer;
        this.iconView = iconView;
        this.valueText = valueText;
        this.trailingSpacer = trailingSpacer;
    }

}
