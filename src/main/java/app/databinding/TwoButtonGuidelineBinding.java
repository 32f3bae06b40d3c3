/*
 * Holds nine views of the plan success layout in final fields, each set once from the matching
 * constructor argument. No field has an alias, and nothing else writes them.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_manage_plan_success layout. The fields are set once, in the order
 * InfoScrollBinding passes them.
 */
public abstract class TwoButtonGuidelineBinding extends ViewDataBinding {

    public final DuButton btnFirst;
    public final DuButton btnSecond;
    public final AppCompatTextView description1;
    public final AppCompatTextView description2;
    public final Guideline headerLogoGuideLine;
    public final AppCompatImageView logoView;
    public final Guideline payGuideLine;
    /**
     * This Space is androidx.legacy.widget.Space, not android.widget.Space, so a subclass must
     * pass that type.
     */
    public final Space titleMargin;
    public final AppCompatTextView tvTitle;

    /**
     * The view arguments follow alphabetical order of their ids. _localFieldCount goes to
     * ViewDataBinding unchanged and sets how many observable fields the binding can track.
     */
    public TwoButtonGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnFirst,
            DuButton btnSecond,
            AppCompatTextView description1,
            AppCompatTextView description2,
            Guideline headerLogoGuideLine,
            AppCompatImageView logoView,
            Guideline payGuideLine,
            Space titleMargin,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.description1 = description1;
        this.description2 = description2;
        this.headerLogoGuideLine = headerLogoGuideLine;
        this.logoView = logoView;
        this.payGuideLine = payGuideLine;
        this.titleMargin = titleMargin;
        this.tvTitle = tvTitle;
    }
}
