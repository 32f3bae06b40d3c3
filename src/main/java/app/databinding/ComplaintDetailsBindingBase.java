/*
 * Holds the five views a subclass hands over once at construction, as final fields that screen
 * code reads directly.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the complaint success screen, fragment_complaint_success: the complaint's details and
 * the done button.
 */
public abstract class ComplaintDetailsBindingBase extends ViewDataBinding {
    public final AppCompatTextView alternativeContactNumberText;
    public final AppCompatTextView complaintTypeText;
    public final DuButton doneButton;
    public final AppCompatTextView emailAddressText;
    public final AppCompatTextView numberFacingIssueText;

    /**
     * Protected, so only a subclass that maps the layout creates it. Four of the five arguments
     * are AppCompatTextViews taken by position, so their order must match the subclass's casts or
     * the text lands in the wrong view.
     */
    protected ComplaintDetailsBindingBase(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatTextView alternativeContactNumberText,
            AppCompatTextView complaintTypeText,
            DuButton doneButton,
            AppCompatTextView emailAddressText,
            AppCompatTextView numberFacingIssueText) {
        // localFieldCount is the number of observed fields, which ComplaintDetailsBinding passes
        // as 0.
        super(bindingComponent, rootView, localFieldCount);
        this.alternativeContactNumberText = alternativeContactNumberText;
        this.complaintTypeText = complaintTypeText;
        this.doneButton = doneButton;
        this.emailAddressText = emailAddressText;
        this.numberFacingIssueText = numberFacingIssueText;
    }
}
