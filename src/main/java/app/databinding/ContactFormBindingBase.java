/*
 * Holds the views of one contact form layout as final fields of an abstract ViewDataBinding. A
 * concrete subclass looks the views up and passes them in; the constructor is the only place these
 * fields are filled. After storing the fourteen views under their own names, the constructor
 * copies nine of them into a second set of final fields. Each pair, such as number and
 * contactNumberInput, therefore refers to one and the same view object. Either name may be used,
 * and a change made through one is seen through the other, because no view is duplicated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import me.zhanghai.android.materialedittext.MaterialTextInputLayout;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

/**
 * Base binding of the fragment_raise_complaint layout. The fields are set once, in the order
 * ContactFormBinding passes them. The complaint form reaches the top bar as toolbar, the number as
 * contactNumberInput, the type as complaintTypeInput, the alternate number as mobileNumberInput and
 * the email and description as emailInput and descriptionInput (their layouts likewise).
 */
public abstract class ContactFormBindingBase extends ViewDataBinding {

    public final DuInputBox alternatenumber;
    public final MaterialTextInputLayout alternatenumberLayout;
    public final DuInputBox description;
    public final MaterialTextInputLayout descriptionLayout;
    public final DuInputBox email;
    public final MaterialTextInputLayout emailLayout;
    public final DuInputBox number;
    public final MaterialTextInputLayout numberLayout;
    public final DuButton submitButton;
    /**
     * This field holds the binding of an included layout, not a view. The toolbar field below
     * refers to this same object.
     */
    public final TopBarBinding includedTopBar;
    public final TextView tvHeading;
    public final TextView tvSubHeading;
    public final DropDownTextInput type;
    public final MaterialTextInputLayout typeLayout;
    /**
     * This is never passed in separately; the constructor assigns it from the includedTopBar
     * parameter.
     */
    public final TopBarBinding toolbar;
    public final DuInputBox contactNumberInput;
    public final MaterialTextInputLayout contactNumberLayout;
    public final DropDownTextInput complaintTypeInput;
    public final MaterialTextInputLayout complaintTypeLayout;
    public final DuInputBox mobileNumberInput;
    public final MaterialTextInputLayout mobileNumberLayout;
    public final DuInputBox emailInput;
    public final DuInputBox descriptionInput;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, where it sizes the table of
     * observed fields. The fourteen view arguments must arrive in exactly this parameter order.
     */
    public ContactFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuInputBox alternatenumber,
            MaterialTextInputLayout alternatenumberLayout,
            DuInputBox description,
            MaterialTextInputLayout descriptionLayout,
            DuInputBox email,
            MaterialTextInputLayout emailLayout,
            DuInputBox number,
            MaterialTextInputLayout numberLayout,
            DuButton submitButton,
            TopBarBinding includedTopBar,
            TextView tvHeading,
            TextView tvSubHeading,
            DropDownTextInput type,
            MaterialTextInputLayout typeLayout) {
        // super has to run first, so the ViewDataBinding state exists before any field here is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.alternatenumber = alternatenumber;
        this.alternatenumberLayout = alternatenumberLayout;
        this.description = description;
        this.descriptionLayout = descriptionLayout;
        this.email = email;
        this.emailLayout = emailLayout;
        this.number = number;
        this.numberLayout = numberLayout;
        this.submitButton = submitButton;
        this.includedTopBar = includedTopBar;
        this.tvHeading = tvHeading;
        this.tvSubHeading = tvSubHeading;
        this.type = type;
        this.typeLayout = typeLayout;
        // The second names are assigned from the same parameters as the first, so a check like
        // mobileNumberInput == alternatenumber holds for the life of the binding.
        this.toolbar = includedTopBar;
        this.contactNumberInput = number;
        this.contactNumberLayout = numberLayout;
        this.complaintTypeInput = type;
        this.complaintTypeLayout = typeLayout;
        this.mobileNumberInput = alternatenumber;
        this.mobileNumberLayout = alternatenumberLayout;
        // Only the email and description inputs get a second name; emailLayout and
        // descriptionLayout have none.
        this.emailInput = email;
        this.descriptionInput = description;
    }
}
