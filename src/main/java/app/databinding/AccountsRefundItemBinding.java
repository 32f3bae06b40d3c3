/*
 * Holds typed references to the check box, the container and the two text views of the refund item
 * layout, and inflates that layout into a binding of this type. The three-argument inflate passes
 * DataBindingUtil's default component to the four-argument form. That form inflates
 * R.layout.item_du_accounts_refund and casts the result, so the views are ready as fields as soon
 * as inflate returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class AccountsRefundItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    /**
     * The view arguments are stored as given, in positional order, after ViewDataBinding records
     * the root view and the count of observed local fields; title and subtitle share a type, so
     * swapping them would still compile.
     */
    public AccountsRefundItemBinding(Object bindingComponent, View root, int localFieldCount,
                                        androidx.appcompat.widget.AppCompatCheckBox checkBox, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatTextView titleView,
                                        androidx.appcompat.widget.AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static AccountsRefundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountsRefundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast works only if the binding that the library maps to this layout extends this
        // class; otherwise it throws ClassCastException.
        return (AccountsRefundItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_du_accounts_refund, root, attachToRoot, bindingComponent);
    }
}
