/*
 * Holds typed references to a success screen's views: an okay button, a logo, a separator, title
 * and detail texts, and an included layout's binding. The constructor hands the binding component,
 * root and field count to ViewDataBinding and stores each remaining argument once in its final
 * field.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_success_subs_ott layout. The fields are set once, in the order
 * EmailSentBinding passes them.
 */
public abstract class EmailSentBindingBase extends ViewDataBinding {

    public final DuButton btnOkay;
    /**
     * The included layout comes as its own ImageTextBinding2, so its views are reached through
     * this field rather than from this class.
     */
    public final ImageTextBinding2 includedBinding;
    public final AppCompatImageView logoView;
    public final View separator;
    public final AppCompatTextView title;
    public final AppCompatTextView tvEmailSent;
    public final AppCompatTextView tvExpiryDate;
    public final AppCompatTextView tvTitle2;

    public EmailSentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnOkay,
            ImageTextBinding2 includedBinding,
            AppCompatImageView logoView,
            View separator,
            AppCompatTextView title,
            AppCompatTextView tvEmailSent,
            AppCompatTextView tvExpiryDate,
            AppCompatTextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkay = btnOkay;
        this.includedBinding = includedBinding;
        this.logoView = logoView;
        this.separator = separator;
        this.title = title;
        this.tvEmailSent = tvEmailSent;
        this.tvExpiryDate = tvExpiryDate;
        this.tvTitle2 = tvTitle2;
    }
}
