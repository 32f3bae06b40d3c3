/*
 * Declares the views of the two-factor login screen and the LoginViewModel variable its layout
 * binds. A subclass constructor passes eighteen views, and each is stored once in a public final
 * field. setViewModel is left to the subclass, and mViewModel is the protected slot that subclass
 * code can write. There is no getter, so the model is read back only from inside the class
 * hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import me.zhanghai.android.materialedittext.MaterialTextInputLayout;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

/**
 * Base binding of the fragment_login_2fa layout. The fields are set once, in the order
 * LoginBinding3 passes them.
 */
public abstract class LoginBindingBase extends ViewDataBinding {

    public final AppCompatTextView loginLabel;
    public final View forgotMargin;
    public final Guideline headerLogoGuideLine;
    public final View headerMargin;
    public final AppCompatTextView headerText;
    public final LinearLayout llTrial;
    public final DuButton loginButton;
    public final AppCompatImageView logo;
    public final View logoMargin;
    public final DuInputBox password;
    public final MaterialTextInputLayout passwordError;
    /**
     * This ConstraintLayout comes from its own parameter, not from _root. The constructor passes
     * _root to ViewDataBinding as the binding's root view, so the two are separate arguments.
     */
    public final ConstraintLayout root;
    public final AppCompatTextView trialCount;
    public final AppCompatTextView trialLabel;
    public final DuInputBox username;
    public final MaterialTextInputLayout usernameError;
    public final View usernameMargin;
    public final View view;

    /**
     * This class never writes it, so it is null until subclass code assigns it, and binding code
     * that reads it must handle null.
     */
    protected login.LoginViewModel mViewModel;

    /**
     * The arguments are positional. Five are plain Views, and two pairs share the DuInputBox and
     * MaterialTextInputLayout types. Swapping forgotMargin with headerMargin, or username with
     * password, compiles but binds the wrong view.
     */
    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView loginLabel,
            View forgotMargin,
            Guideline headerLogoGuideLine,
            View headerMargin,
            AppCompatTextView headerText,
            LinearLayout llTrial,
            DuButton loginButton,
            AppCompatImageView logo,
            View logoMargin,
            DuInputBox password,
            MaterialTextInputLayout passwordError,
            ConstraintLayout root,
            AppCompatTextView trialCount,
            AppCompatTextView trialLabel,
            DuInputBox username,
            MaterialTextInputLayout usernameError,
            View usernameMargin,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLabel = loginLabel;
        this.forgotMargin = forgotMargin;
        this.headerLogoGuideLine = headerLogoGuideLine;
        this.headerMargin = headerMargin;
        this.headerText = headerText;
        this.llTrial = llTrial;
        this.loginButton = loginButton;
        this.logo = logo;
        this.logoMargin = logoMargin;
        this.password = password;
        this.passwordError = passwordError;
        this.root = root;
        this.trialCount = trialCount;
        this.trialLabel = trialLabel;
        this.username = username;
        this.usernameError = usernameError;
        this.usernameMargin = usernameMargin;
        this.view = view;
    }

    /**
     * This is abstract, so the concrete binding decides how the model is stored and when the views
     * are rebound. Callers set the model here rather than writing mViewModel.
     */
    public abstract void setViewModel(login.LoginViewModel viewModel);
}
