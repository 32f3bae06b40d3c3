/*
 * Holds final references to a request list item's views and to the bindings of its three included
 * layouts, filled once through the constructor by a subclass that maps the inflated row.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the item_customer_requested layout. The fields are set once, in the order
 * RequestStatusBinding passes them.
 */
public abstract class ClosedRequestItemBinding extends ViewDataBinding {

    /**
     * requestDetails, requestStatus and openRequestStatus are bindings of included layouts, not
     * views, so their own views are reached through them.
     */
    public final ImageTextSummaryBinding requestDetails;
    public final View currentStatusDivider;
    public final AppCompatTextView detailsTextView;
    public final CardButtonBinding2 requestStatus;
    public final AppCompatTextView refNumberText;
    public final View refNumDivider;
    public final IconTextBinding2 openRequestStatus;

    /**
     * Parameters map by position onto the fields. The two dividers are both plain Views and the
     * two text fields both AppCompatTextViews, so swapping either pair compiles and runs with the
     * wrong view in each field.
     */
    public ClosedRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextSummaryBinding requestDetails,
            View currentStatusDivider,
            AppCompatTextView detailsTextView,
            CardButtonBinding2 requestStatus,
            AppCompatTextView refNumberText,
            View refNumDivider,
            IconTextBinding2 openRequestStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestDetails = requestDetails;
        this.currentStatusDivider = currentStatusDivider;
        this.detailsTextView = detailsTextView;
        this.requestStatus = requestStatus;
        this.refNumberText = refNumberText;
        this.refNumDivider = refNumDivider;
        this.openRequestStatus = openRequestStatus;
    }
}
