/*
 * Keeps final references to the parts of a single-input form: a DuInputBox, a
 * MaterialTextInputLayout, four guidelines, three text views, three plain divider views, a clear
 * icon, a submit DuButton and a HeaderBinding under toolbar. The constructor passes the base
 * arguments to ViewDataBinding and stores the fifteen remaining arguments in declaration order.
 * Two RegistrationStep1ViewModel references are declared, a public viewModel and a protected
 * mViewModel. The constructor sets neither of them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.registration.RegistrationStep1ViewModel;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public abstract class InputFormBinding2 extends ViewDataBinding {
    public final DuInputBox inputBox;

    public final MaterialTextInputLayout inputLayout;

    /**
     * guideline, topGuide, bottomGuide and endGuide are ConstraintLayout Guideline helpers. They
     * only fix positions for constraints and draw nothing.
     */
    public final Guideline guideline;

    public final AppCompatTextView labelText;

    public final View underline;

    public final Guideline topGuide;

    public final Guideline bottomGuide;

    public final AppCompatTextView errorText;

    public final View focusLine;

    public final AppCompatImageView clearIcon;

    public final DuButton submitButton;

    public final View buttonDivider;

    public final AppCompatTextView helperText;

    public final HeaderBinding toolbar;

    public final Guideline endGuide;

    public RegistrationStep1ViewModel viewModel;

    /**
     * The list holds four Guideline, three plain View (underline, focusLine, buttonDivider) and
     * three AppCompatTextView parameters. Any swap inside one group compiles but misroutes the
     * view.
     */
    public InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        DuInputBox inputBox, MaterialTextInputLayout inputLayout, Guideline guideline,
        AppCompatTextView labelText, View underline, Guideline topGuide, Guideline bottomGuide,
        AppCompatTextView errorText, View focusLine, AppCompatImageView clearIcon,
        DuButton submitButton, View buttonDivider, AppCompatTextView helperText,
        HeaderBinding toolbar, Guideline endGuide) {
      // Runs before the assignments, as Java requires. It gives ViewDataBinding the root view and
      // the count it uses for its observed-field table.
      super(_bindingComponent, _root, _localFieldCount);
        this.inputBox = inputBox;
        this.inputLayout = inputLayout;
        this.guideline = guideline;
        this.labelText = labelText;
        this.underline = underline;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.errorText = errorText;
        this.focusLine = focusLine;
        this.clearIcon = clearIcon;
        this.submitButton = submitButton;
        this.buttonDivider = buttonDivider;
        this.helperText = helperText;
        this.toolbar = toolbar;
        this.endGuide = endGuide;
  }

    /**
     * This field is separate from the public viewModel field above. Assigning one does not change
     * the other, and both start null.
     */
    protected app.registration.RegistrationStep1ViewModel mViewModel;
}
