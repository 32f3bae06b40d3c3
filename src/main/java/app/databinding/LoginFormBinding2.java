/*
 * Keeps final references to a form with two TextInputEditText fields, each paired with a
 * MaterialTextInputLayout. It also holds a header TextView, a second text view, a save DuButton, a
 * FrameLayout container and a NestedScrollView. Two members are not views: panel, a
 * CardCompoundFrontBinding, and toolbar, a TopBarBinding. The constructor hands the base arguments
 * to ViewDataBinding, then assigns the eleven remaining arguments to their fields in order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class LoginFormBinding2 extends ViewDataBinding {
    public final DuButton saveButton;

    public final CardCompoundFrontBinding panel;

    public final FrameLayout container;

    public final TextView headerText;

    public final TextInputEditText emailInput;

    public final MaterialTextInputLayout emailLayout;

    public final TextInputEditText passwordInput;

    public final MaterialTextInputLayout passwordLayout;

    public final NestedScrollView scrollView;

    public final AppCompatTextView forgotText;

    public final TopBarBinding toolbar;

    /**
     * emailInput and passwordInput share a type, and so do emailLayout and passwordLayout. They
     * alternate in this list, so swapping a pair compiles but binds each field to the other input.
     */
    public LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        DuButton saveButton, CardCompoundFrontBinding panel, FrameLayout container,
        TextView headerText, TextInputEditText emailInput,
        MaterialTextInputLayout emailLayout, TextInputEditText passwordInput,
        MaterialTextInputLayout passwordLayout, NestedScrollView scrollView,
        AppCompatTextView forgotText, TopBarBinding toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.panel = panel;
        this.container = container;
        this.headerText = headerText;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.scrollView = scrollView;
        this.forgotText = forgotText;
        this.toolbar = toolbar;
  }

}
