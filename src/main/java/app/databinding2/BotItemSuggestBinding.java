/*
 * Declares a suggestion row: one text view, plus the item, position and listener it shows and
 * reports clicks to. Subclasses implement the three setters. inflate uses the default component,
 * and inflateWithComponent inflates the layout named by LayoutIds.bot_item_suggest.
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

import app.ui.botsuggest.BotSuggestClickListener;
import app.ui.botsuggest.BotSuggestModel;
import app.resources.LayoutIds;

public abstract class BotItemSuggestBinding extends ViewDataBinding {

    /**
     * These public fields have no change tracking of their own; writing them directly does not
     * schedule a rebind, unlike the setters.
     */
    public BotSuggestModel item;
    public Integer position;
    public BotSuggestClickListener listener;

    /**
     * localFieldCount goes unchanged to ViewDataBinding; the subclass passes 0.
     */
    public BotItemSuggestBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public final MaterialTextView textView;

    public abstract void setItem(@Nullable BotSuggestModel item);

    public abstract void setListener(@Nullable BotSuggestClickListener listener);

    public abstract void setPosition(@Nullable Integer position);

    @NonNull
    public static BotItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static BotItemSuggestBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_suggest, root, attachToRoot, bindingComponent);
    }

}
