/*
 * Abstract data-binding base for a registration form: an input box, two material text-input
 * layouts, an edit field, three rule radio buttons, an error label and list, spacer views, a
 * submit button and an included toolbar. The constructor stores each view, exposing every rule
 * button under two names, and a RegisterCustomerViewModel is handed in through the abstract
 * setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.registration2.RegisterCustomerViewModel;
import com.google.android.material.textfield.TextInputEditText;
import me.zhanghai.android.materialedittext.MaterialTextInputLayout;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

/**
 * Binding of the create-profile form, fragment_create_profile (bound by PasswordFormBinding): e-mail and\npassword inputs, the password rules, the submit button and the black top bar.
 */
public abstract class FormBinding extends ViewDataBinding {
    public final DuInputBox inputBox;
    public final MaterialTextInputLayout inputLayout;
    public final View emailMargin;
    public final AppCompatTextView errLabel;
    public final LinearLayout errLabelList;
    public final View errLabelMargin;
    public final View errListMargin;
    public final RadioButton minAndMaxChar;
    /**
     * radioOne is the same RadioButton as minAndMaxChar, as radioTwo is oneCapAndOneNum and
     * radioThree is oneSpecial, so a change made through either name shows on one view.
     */
    public final RadioButton radioOne;
    public final RadioButton oneCapAndOneNum;
    public final RadioButton radioTwo;
    public final RadioButton oneSpecial;
    public final RadioButton radioThree;
    public final TextInputEditText editText;
    public final MaterialTextInputLayout inputLayoutTwo;
    public final DuButton submitButton;
    public final View registerMargin;
    public final View titleMargin;
    public final AppCompatTextView titleView;
    /**
     * The binding of an included toolbar layout, not a View.
     */
    public final ToolbarBinding headerBinding;

    protected RegisterCustomerViewModel viewModel;

    /**
     * Takes 17 views for 20 view fields, because the three rule buttons arrive once each and are
     * stored twice.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount,
            DuInputBox inputBox,
            MaterialTextInputLayout inputLayout,
            View emailMargin,
            AppCompatTextView errLabel,
            LinearLayout errLabelList,
            View errLabelMargin,
            View errListMargin,
            RadioButton minAndMaxChar,
            RadioButton oneCapAndOneNum,
            RadioButton oneSpecial,
            TextInputEditText editText,
            MaterialTextInputLayout inputLayoutTwo,
            DuButton submitButton,
            View registerMargin,
            View titleMargin,
            AppCompatTextView titleView,
            ToolbarBinding headerBinding) {
        // Hands the component, root and count of observed local fields to ViewDataBinding before
        // any field is stored.
        super(bindingComponent, root, localFieldCount);
        this.inputBox = inputBox;
        this.inputLayout = inputLayout;
        this.emailMargin = emailMargin;
        this.errLabel = errLabel;
        this.errLabelList = errLabelList;
        this.errLabelMargin = errLabelMargin;
        this.errListMargin = errListMargin;
        this.minAndMaxChar = minAndMaxChar;
        this.radioOne = minAndMaxChar;
        this.oneCapAndOneNum = oneCapAndOneNum;
        this.radioTwo = oneCapAndOneNum;
        this.oneSpecial = oneSpecial;
        this.radioThree = oneSpecial;
        this.editText = editText;
        this.inputLayoutTwo = inputLayoutTwo;
        this.submitButton = submitButton;
        this.registerMargin = registerMargin;
        this.titleMargin = titleMargin;
        this.titleView = titleView;
        this.headerBinding = headerBinding;
    }

    /**
     * Implemented by the concrete binding; nothing in this class assigns viewModel, so
     * getViewModel only reflects what that implementation stores.
     */
    public abstract void setViewModel(RegisterCustomerViewModel viewModel);

    public RegisterCustomerViewModel getViewModel() {
        return viewModel;
    }
}
