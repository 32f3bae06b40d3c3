/*
 * Holds the views of an input form: a submit button, a custom input box inside a
 * MaterialTextInputLayout, an error text view and an included header binding. A subclass supplies
 * these views, and the constructor forwards the component, root and field count to ViewDataBinding
 * first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public abstract class InputBoxBinding extends ViewDataBinding {

    @NonNull
    public final DuButton submitButton;
    @NonNull
    public final DuInputBox inputBox;
    @NonNull
    public final MaterialTextInputLayout inputLayout;
    /**
     * This is the binding object of an included layout, not a view, so the header's own views are
     * reached through it.
     */
    @NonNull
    public final TopBarBinding headerBinding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorText;

    public InputBoxBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , DuButton submitButton
        , DuInputBox inputBox
        , MaterialTextInputLayout inputLayout
        , TopBarBinding headerBinding
        , androidx.appcompat.widget.AppCompatTextView errorText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputBox = inputBox;
        this.inputLayout = inputLayout;
        this.headerBinding = headerBinding;
        this.errorText = errorText;
    }
}
