/*
 * Inflates the item_refund_transfer_option layout, exposes its check box, container and two text
 * views, and holds a RefundTransferOption to show. setOption is left to the concrete subclass,
 * which stores the option that getOption reads back. The static inflate methods pick the
 * data-binding component and delegate to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.RefundTransferOption;

public abstract class RefundTransferOptionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    /**
     * Stays null until a subclass's setOption assigns it; getOption returns whatever was last
     * stored.
     */
    protected RefundTransferOption mOption;

    public RefundTransferOption getOption() {
        return mOption;
    }

    /**
     * titleText comes before container here, unlike the field order, so a subclass must pass views
     * in this parameter order.
     */
    public RefundTransferOptionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout container
        , TextView amountText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.container = container;
        this.amountText = amountText;
    }

    /**
     * Takes null as well as an option.
     */
    public abstract void setOption(@Nullable RefundTransferOption New);

    @NonNull
    public static RefundTransferOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefundTransferOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root gives only layout parameters and the view is not attached.
        return inflateInternal(inflater, R.layout.item_refund_transfer_option, root, attachToRoot, component);
    }
}
