/*
 * Holds typed references to a voucher row of item_du_tv_voucher: an icon, a title, a subtitle, a
 * description, a price and a divider. The two inflate methods build that layout through the data
 * binding library and return it as this type, while the constructor only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class VoucherItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The argument order differs from the field order: icon, description, price, subtitle, title,
     * divider.
     */
    public VoucherItemBinding2(Object _bindingComponent, View _root,
                               int _localFieldCount, AppCompatImageView icon, AppCompatTextView description, AppCompatTextView price,
                               AppCompatTextView subtitle, AppCompatTextView title, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.divider = divider;
        this.icon = icon;
        this.price = price;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static VoucherItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, and attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoucherItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast, so the binding class that the library registers for this layout id
        // must extend VoucherItemBinding2.
        return (VoucherItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_du_tv_voucher, root, attachToRoot, component);
    }
}
