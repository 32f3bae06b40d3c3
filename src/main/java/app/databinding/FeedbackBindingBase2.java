/*
 * Holds typed references to a success screen with a list: a root constraint layout, title and
 * description texts, a logo, a guideline, a RecyclerView and two DuButtons. The constructor hands
 * the binding component, root and field count to ViewDataBinding and stores each remaining
 * argument once in its final field.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the success_with_summary_fragment layout. The fields are set once, in the order
 * FeedbackBinding4 passes them.
 */
public abstract class FeedbackBindingBase2 extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView description;
    public final Guideline headerLogoGuideLine;
    public final AppCompatImageView logoView;
    public final DuButton okay;
    public final RecyclerView rvList;
    public final DuButton sendFeedback;
    public final AppCompatTextView title;

    /**
     * okay and sendFeedback are both DuButtons and sit apart in the list, so swapping them in a
     * call compiles but binds each button under the other's name.
     */
    public FeedbackBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout,
            AppCompatTextView description,
            Guideline headerLogoGuideLine,
            AppCompatImageView logoView,
            DuButton okay,
            RecyclerView rvList,
            DuButton sendFeedback,
            AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.description = description;
        this.headerLogoGuideLine = headerLogoGuideLine;
        this.logoView = logoView;
        this.okay = okay;
        this.rvList = rvList;
        this.sendFeedback = sendFeedback;
        this.title = title;
    }
}
