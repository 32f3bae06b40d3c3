/*
 * Abstract binding for a key/value row: it holds the key and value text views, the top and bottom
 * dividers, and the item, position and listener variables declared with abstract setters. The
 * inflate methods build the row from its layout and return the binding, and the three-argument
 * form uses DataBindingUtil's default component.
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

import app.keyvalue.BotListItem;
import app.keyvalue.ItemClickListener2;
import app.resources.LayoutIds;

public abstract class BotItemKeyValueBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView keyText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final MaterialTextView valueText;
    public BotListItem item;
    public Integer position;
    public ItemClickListener2 listener;

    /**
     * The parameter order is topDivider, keyText, bottomDivider, valueText, which differs from the
     * field order; a subclass must pass the views in this order or they land in the wrong fields.
     */
    public BotItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View topDivider, MaterialTextView keyText, View bottomDivider,
            MaterialTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.keyText = keyText;
        this.bottomDivider = bottomDivider;
        this.valueText = valueText;
    }

    public abstract void setItem(@Nullable BotListItem item);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setListener(@Nullable ItemClickListener2 listener);

    @NonNull
    public static BotItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BotItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root
        // before returning the binding.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_key_value, root, attachToRoot, component);
    }
}
