/*
 * Holds direct references to the request-tracking screen's views, the bindings of its two included
 * layouts, and a slot for the view model. A subclass maps the inflated hierarchy and passes each
 * view once to the constructor, which stores it in a final field. Screen code then reads those
 * fields instead of looking views up by id, and hands the model in through setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding of the fragment_tt_request_tracking layout. The fields are set once, in the order
 * ServiceRequestBinding passes them.
 */
public abstract class CardListBinding2 extends ViewDataBinding {

    public final AppCompatImageView imageView4;
    /**
     * This is the binding of an included layout, not a view, so its own views are reached through
     * it; headerModel below is the same kind.
     */
    public final IconTextBinding2 itemModel;
    public final MaterialButton requestTrackingChatAgentButton;
    public final AppCompatTextView requestTrackingRefNoTextView;
    public final MaterialButton requestTrackingSeeDetailsButton;
    public final RecyclerView requestTrackingTimeLineRecyclerview;
    public final View serviceRequestDetailsSeparator;
    public final NestedScrollView serviceRequestScrollView;
    public final MaterialCardView serviceRequestTimelineCardView;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final ConstraintLayout thingToRememberView;
    public final TopBarBinding headerModel;

    /**
     * Protected so that the subclass's setViewModel can store the model; it stays null until that
     * call is made.
     */
    protected app.ordertext.RequestTrackingViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
     * other arguments map by position onto the fields, so passing two MaterialButtons or two
     * AppCompatTextViews in swapped order compiles and runs with each field holding the wrong
     * view.
     */
    public CardListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView4,
            IconTextBinding2 itemModel,
            MaterialButton requestTrackingChatAgentButton,
            AppCompatTextView requestTrackingRefNoTextView,
            MaterialButton requestTrackingSeeDetailsButton,
            RecyclerView requestTrackingTimeLineRecyclerview,
            View serviceRequestDetailsSeparator,
            NestedScrollView serviceRequestScrollView,
            MaterialCardView serviceRequestTimelineCardView,
            AppCompatTextView textView15,
            AppCompatTextView textView16,
            ConstraintLayout thingToRememberView,
            TopBarBinding headerModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.itemModel = itemModel;
        this.requestTrackingChatAgentButton = requestTrackingChatAgentButton;
        this.requestTrackingRefNoTextView = requestTrackingRefNoTextView;
        this.requestTrackingSeeDetailsButton = requestTrackingSeeDetailsButton;
        this.requestTrackingTimeLineRecyclerview = requestTrackingTimeLineRecyclerview;
        this.serviceRequestDetailsSeparator = serviceRequestDetailsSeparator;
        this.serviceRequestScrollView = serviceRequestScrollView;
        this.serviceRequestTimelineCardView = serviceRequestTimelineCardView;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.thingToRememberView = thingToRememberView;
        this.headerModel = headerModel;
    }

    /**
     * Left abstract so the subclass decides how storing the model marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(app.ordertext.RequestTrackingViewModel viewModel);
}
