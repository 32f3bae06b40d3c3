/*
 * Holds typed references to a feedback prompt screen's views: a yes button, a logo, a separator
 * and six texts, including a no-later text. The constructor hands the binding component, root and
 * field count to ViewDataBinding, then stores each remaining argument once in its final field.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_success_stopped_circle_family layout. The fields are set once, in
 * the order FeedbackBinding passes them.
 */
public abstract class FeedbackBindingBase extends ViewDataBinding {

    public final DuButton btnFeedbackYes;
    public final AppCompatImageView logoView;
    /**
     * separator is typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View separator;
    public final AppCompatTextView title;
    public final AppCompatTextView tvDescLabel1;
    public final AppCompatTextView tvDescLabel2;
    public final AppCompatTextView tvHearFromYouLabel;
    public final AppCompatTextView tvHelpUsImprove;
    public final AppCompatTextView tvNoLater;

    /**
     * Six of the nine view parameters are AppCompatTextViews in a row, so a reordered call still
     * compiles but puts texts under the wrong names.
     */
    public FeedbackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnFeedbackYes,
            AppCompatImageView logoView,
            View separator,
            AppCompatTextView title,
            AppCompatTextView tvDescLabel1,
            AppCompatTextView tvDescLabel2,
            AppCompatTextView tvHearFromYouLabel,
            AppCompatTextView tvHelpUsImprove,
            AppCompatTextView tvNoLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFeedbackYes = btnFeedbackYes;
        this.logoView = logoView;
        this.separator = separator;
        this.title = title;
        this.tvDescLabel1 = tvDescLabel1;
        this.tvDescLabel2 = tvDescLabel2;
        this.tvHearFromYouLabel = tvHearFromYouLabel;
        this.tvHelpUsImprove = tvHelpUsImprove;
        this.tvNoLater = tvNoLater;
    }
}
