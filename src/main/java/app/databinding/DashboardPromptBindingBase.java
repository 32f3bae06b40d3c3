/*
 * Holds eight views of a result screen as final fields of an abstract ViewDataBinding. The views
 * are a button, a logo image, a separator and five text views. The constructor stores each
 * argument under a field of the same name. A concrete subclass supplies the views in parameter
 * order.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_success_unsubs_circle_family layout. The fields are set once, in
 * the order DashboardPromptBinding passes them.
 */
public abstract class DashboardPromptBindingBase extends ViewDataBinding {

    public final DuButton btnGotoDash;
    public final AppCompatImageView logoView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View separator;
    public final AppCompatTextView title;
    public final AppCompatTextView tvBulletPoints;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvHeader;
    public final AppCompatTextView tvSubtitle;

    /**
     * Each parameter is stored as given. The types fix which view can go where, but nothing checks
     * the arguments.
     */
    public DashboardPromptBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnGotoDash,
            AppCompatImageView logoView,
            View separator,
            AppCompatTextView title,
            AppCompatTextView tvBulletPoints,
            AppCompatTextView tvCancel,
            AppCompatTextView tvHeader,
            AppCompatTextView tvSubtitle) {
        // The field count is forwarded to ViewDataBinding, where it sizes the table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGotoDash = btnGotoDash;
        this.logoView = logoView;
        this.separator = separator;
        this.title = title;
        this.tvBulletPoints = tvBulletPoints;
        this.tvCancel = tvCancel;
        this.tvHeader = tvHeader;
        this.tvSubtitle = tvSubtitle;
    }
}
