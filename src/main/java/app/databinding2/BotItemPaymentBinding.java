/*
 * Declares the view handles and variable setters for a payment row: five text views and a divider,
 * plus the payment model, its position and a click listener. Subclasses supply the setters and the
 * binding logic. inflate is the entry point and delegates to inflateWithComponent with the default
 * component, which inflates the layout named by LayoutIds.bot_item_payment and returns it as this
 * type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.payments.BotPaymentModel;
import app.ui.payments.PaymentClickListener;
import app.resources.LayoutIds;

public abstract class BotItemPaymentBinding extends ViewDataBinding {

    /**
     * Plain public fields with no change tracking of their own; assigning them directly does not
     * request a rebind.
     */
    public BotPaymentModel item;
    public Integer position;
    public PaymentClickListener listener;

    /**
     * Each view arrives already looked up, and localFieldCount goes unchanged to ViewDataBinding.
     */
    public BotItemPaymentBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView labelTv, MaterialTextView titleTv, MaterialTextView dateTv, View divider, MaterialTextView amountTv, MaterialTextView currencyTv) {
        super(bindingComponent, root, localFieldCount);
        this.labelTv = labelTv;
        this.titleTv = titleTv;
        this.dateTv = dateTv;
        this.divider = divider;
        this.amountTv = amountTv;
        this.currencyTv = currencyTv;
    }

    @NonNull
    public final MaterialTextView labelTv;
    @NonNull
    public final MaterialTextView titleTv;
    @NonNull
    public final MaterialTextView dateTv;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView amountTv;
    @NonNull
    public final MaterialTextView currencyTv;

    public abstract void setItem(@Nullable BotPaymentModel item);

    public abstract void setListener(@Nullable PaymentClickListener listener);

    public abstract void setPosition(@Nullable Integer position);

    @NonNull
    public static BotItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever has been set process-wide and may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static BotItemPaymentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type, so the layout must map to a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_payment, root, attachToRoot, bindingComponent);
    }

}
