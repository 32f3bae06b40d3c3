/*
 * Declares the binding for the not-supported item layout, whose single view is a MaterialTextView,
 * and inflates bot_item_rec_not_supported through the data-binding library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.google.android.material.textview.MaterialTextView;

public abstract class BotItemRecNotSupportedBinding extends ViewDataBinding {
    public final MaterialTextView textView;

    /**
     * Stores the text view that the concrete constructor takes from slot 0 of its bindings array.
     */
    public BotItemRecNotSupportedBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;

    }

    @Deprecated
    public static BotItemRecNotSupportedBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return (BotItemRecNotSupportedBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.bot_item_rec_not_supported, parent, attachToParent, bindingComponent);
    }
    public static BotItemRecNotSupportedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent )
    {
        // Delegates with the default component; the overload that takes an explicit component is
        // marked deprecated.
        return inflateWithComponent(inflater,parent,attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
