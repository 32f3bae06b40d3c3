/*
 * Holds the views of the account options screen in public final fields, set once in the
 * constructor. The constructor takes fifteen views and fills nineteen fields. Four views are
 * exposed under two names each: description and messageText, forgot and forgotPasswordButton,
 * login and loginButton, and quickAccess and quickAccessButton each name one object. No variable
 * is declared, so the views are read and changed only through these fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the account options screen, fragment_error_layout1 (bound by LoginScreenBinding): log in,\nforgotten password and quick access.
 */
public abstract class LoginScreenBindingBase extends ViewDataBinding {
    public final Space bottomMargin;
    public final AppCompatTextView description;
    public final AppCompatTextView messageText;
    public final AppCompatTextView forgot;
    public final AppCompatTextView forgotPasswordButton;
    public final Space forgotMargin;
    public final Guideline headerLogoGuideLine;
    public final Space hintMargin;
    public final View line;
    public final Space lineMargin;
    public final DuButton login;
    public final DuButton loginButton;
    public final Space loginMargin;
    public final AppCompatImageView logoView;
    public final DuButton quickAccess;
    public final DuButton quickAccessButton;
    public final AppCompatTextView quickaccessHint;
    public final AppCompatTextView title;
    public final Space titleMargin;

    /**
     * The arguments are positional. Six are Spaces, four are AppCompatTextViews and two are
     * DuButtons, so a swap within one type compiles but binds the wrong view. The alias fields
     * take no argument of their own.
     */
    public LoginScreenBindingBase(Object bindingComponent, View root, int localFieldCount,
            Space bottomMargin,
            AppCompatTextView description,
            AppCompatTextView forgot,
            Space forgotMargin,
            Guideline headerLogoGuideLine,
            Space hintMargin,
            View line,
            Space lineMargin,
            DuButton login,
            Space loginMargin,
            AppCompatImageView logoView,
            DuButton quickAccess,
            AppCompatTextView quickaccessHint,
            AppCompatTextView title,
            Space titleMargin) {
        super(bindingComponent, root, localFieldCount);
        this.bottomMargin = bottomMargin;
        this.description = description;
        // This is an alias of description, so a text change made through either field changes the
        // same view.
        this.messageText = description;
        this.forgot = forgot;
        this.forgotPasswordButton = forgot;
        this.forgotMargin = forgotMargin;
        this.headerLogoGuideLine = headerLogoGuideLine;
        this.hintMargin = hintMargin;
        this.line = line;
        this.lineMargin = lineMargin;
        this.login = login;
        // loginButton and login are one DuButton. A click listener set through one field replaces
        // a listener set earlier through the other.
        this.loginButton = login;
        this.loginMargin = loginMargin;
        this.logoView = logoView;
        this.quickAccess = quickAccess;
        this.quickAccessButton = quickAccess;
        this.quickaccessHint = quickaccessHint;
        this.title = title;
        this.titleMargin = titleMargin;
    }
}
