/*
 * Holds the views of a form with a title, start and end icons, a subtitle, a text input, a linear
 * layout, a button and a helper text. Five extra final fields point at the same view objects as
 * five of the main ones, so the same form can be reached under amount-entry names. There is no
 * inflate method here, so instances are built by a subclass that resolves the views and calls the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final splash.duapp.lanmetec.customviews.DuTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconStart;
    public final androidx.appcompat.widget.AppCompatImageView iconEnd;
    public final splash.duapp.lanmetec.customviews.DuTextView subtitleText;
    public final android.widget.EditText inputField;
    public final androidx.appcompat.widget.LinearLayoutCompat formLayout;
    public final splash.duapp.lanmetec.customviews.DuButton submitButton;
    public final splash.duapp.lanmetec.customviews.DuTextView helperText;
    // The same views under the names the screens use.
    public final splash.duapp.lanmetec.customviews.DuTextView amountErrorText;
    /**
     * Same object as iconStart.
     */
    public final androidx.appcompat.widget.AppCompatImageView decrementButton;
    /**
     * Same object as iconEnd.
     */
    public final androidx.appcompat.widget.AppCompatImageView incrementButton;
    /**
     * Same object as inputField.
     */
    public final android.widget.EditText amountInput;
    /**
     * Same object as submitButton.
     */
    public final splash.duapp.lanmetec.customviews.DuButton rechargeButton;

    /**
     * Takes nine views; the five alias fields are filled from these same parameters, not from
     * extra ones.
     */
    public EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        splash.duapp.lanmetec.customviews.DuTextView titleText,
        androidx.appcompat.widget.AppCompatImageView iconStart,
        androidx.appcompat.widget.AppCompatImageView iconEnd,
        splash.duapp.lanmetec.customviews.DuTextView subtitleText, android.widget.EditText inputField,
        androidx.appcompat.widget.LinearLayoutCompat formLayout,
        splash.duapp.lanmetec.customviews.DuButton submitButton,
        splash.duapp.lanmetec.customviews.DuTextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
        this.helperText = helperText;
        // Aliases are assigned from the same parameters, so amountInput == inputField and so on;
        // both fields are final, so the two names can never refer to different views.
        this.amountErrorText = titleText;
        this.decrementButton = iconStart;
        this.incrementButton = iconEnd;
        this.amountInput = inputField;
        this.rechargeButton = submitButton;
    }

}
