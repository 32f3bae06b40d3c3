/*
 * Abstract binding for one key row: it holds the divider and text views plus the item, position
 * and click-listener variables that the concrete binding reads. The static inflate methods inflate
 * the key row layout and return its binding, and the three-argument form uses DataBindingUtil's
 * default component.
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

import app.bot.BotKeyClickListener;
import app.bot.BotKeyModel;
import app.resources.LayoutIds;

public abstract class BotItemKeyBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final MaterialTextView textView;
    /**
     * These variables are meant to be set through the abstract setters, which in the concrete
     * binding also mark the matching dirty bit and request a rebind.
     */
    public BotKeyModel mItem;
    public Integer mPosition;
    public BotKeyClickListener mListener;

    /**
     * Takes dividerView before textView, so a subclass must pass the views in that order.
     */
    public BotItemKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dividerView, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.textView = textView;
    }

    public abstract void setItem(@Nullable BotKeyModel item);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setListener(@Nullable BotKeyClickListener listener);

    @NonNull
    public static BotItemKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BotItemKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_key, root, attachToRoot, component);
    }
}
