/*
 * Holds a LinearLayout container and a message text view from the item_view_bill_interactive
 * layout, and builds the binding by inflating that layout. The three-argument inflate adds
 * DataBindingUtil's default component and delegates to the four-argument version. That version
 * calls inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class ItemViewBillInteractiveBinding extends ViewDataBinding {
    @NonNull public final LinearLayout container;

    @NonNull public final TextView messageText;

    public ItemViewBillInteractiveBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout container, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.messageText = messageText;
    }

    @NonNull
    public static ItemViewBillInteractiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
    );
    }

    @NonNull
    @Deprecated
    public static ItemViewBillInteractiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, and the result is returned unchecked, so the
        // layout must produce a binding of this class.
        return ViewDataBinding.<ItemViewBillInteractiveBinding>inflateInternal(inflater, R.layout.item_view_bill_interactive, root, attachToRoot, component
    );
    }
}
