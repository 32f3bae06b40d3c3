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
 * ContactFormBinding passes them.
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
    public final TopBarBinding includedTopBar;
    public final TextView tvHeading;
    public final TextView tvSubHeading;
    public final DropDownTextInput type;
    public final MaterialTextInputLayout typeLayout;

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
    }
}
