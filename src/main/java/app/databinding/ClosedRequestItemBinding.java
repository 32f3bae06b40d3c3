package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the item_customer_requested layout. The fields are set once, in the order
 * RequestStatusBinding passes them.
 */
public abstract class ClosedRequestItemBinding extends ViewDataBinding {

    public final ImageTextSummaryBinding requestStatus;
    public final View currentStatusDivider;
    public final AppCompatTextView detailsTextView;
    public final CardButtonBinding2 openRequestStatus;
    public final AppCompatTextView refNumberText;
    public final View refNumDivider;
    public final IconTextBinding2 requestDetails;

    public ClosedRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextSummaryBinding requestStatus,
            View currentStatusDivider,
            AppCompatTextView detailsTextView,
            CardButtonBinding2 openRequestStatus,
            AppCompatTextView refNumberText,
            View refNumDivider,
            IconTextBinding2 requestDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestStatus = requestStatus;
        this.currentStatusDivider = currentStatusDivider;
        this.detailsTextView = detailsTextView;
        this.openRequestStatus = openRequestStatus;
        this.refNumberText = refNumberText;
        this.refNumDivider = refNumDivider;
        this.requestDetails = requestDetails;
    }
}
