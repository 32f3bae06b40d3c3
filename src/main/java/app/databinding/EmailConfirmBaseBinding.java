/*
 * Stores typed references to a confirmation screen's views, taking seven views but exposing ten
 * fields, because three pairs of fields point at the same view.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the confirm-username screen, fragment_confirm_username (bound by EmailConfirmBinding).
 */
public abstract class EmailConfirmBaseBinding extends ViewDataBinding {
    public final AppCompatTextView changeEmail;
    public final AppCompatTextView changeEmailLink;
    public final DuButton confirm;
    public final DuButton confirmButton;
    public final AppCompatTextView description;
    public final AppCompatTextView email;
    public final AppCompatTextView emailText;
    public final AppCompatTextView extraInfo;
    public final AppCompatImageView logoView;
    public final AppCompatTextView title;

    /**
     * Each of changeEmail, confirm and email is stored under two names, so both names of a pair
     * refer to one object and a change made through either is visible through the other.
     */
    public EmailConfirmBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView changeEmail,
            DuButton confirm,
            AppCompatTextView description,
            AppCompatTextView email,
            AppCompatTextView extraInfo,
            AppCompatImageView logoView,
            AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.changeEmail = changeEmail;
        // For example, changeEmailLink == changeEmail holds after construction, since both are
        // assigned from the one parameter.
        this.changeEmailLink = changeEmail;
        this.confirm = confirm;
        this.confirmButton = confirm;
        this.description = description;
        this.email = email;
        this.emailText = email;
        this.extraInfo = extraInfo;
        this.logoView = logoView;
        this.title = title;
    }
}
