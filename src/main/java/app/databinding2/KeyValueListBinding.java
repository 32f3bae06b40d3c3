/*
 * Typed binding for the bot_item_key_value_list layout holding one list widget. It declares
 * abstract setters for an item, a position and a click listener, which a concrete subclass
 * implements. The inflate methods create it from that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import botlist.BotListModel;
import botlist.ItemClickListener;

import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget;

public abstract class KeyValueListBinding extends ViewDataBinding {

    // views
    public final BotKeyValueListWidget list;
    /**
     * These public fields are not assigned in this class; their types match the abstract setters
     * below.
     */
    public BotListModel mItem;
    public Integer mPosition;
    public ItemClickListener mListener;

    public KeyValueListBinding(Object _bindingComponent
        , View _root
        , int localFieldCount
        , BotKeyValueListWidget list
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.list = list;
    }

    /**
     * Delegates with the default binding component from DataBindingUtil; the view is attached to
     * root only when attachToRoot is true.
     */
    public static KeyValueListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KeyValueListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<KeyValueListBinding>inflateInternal(inflater, LayoutIds.bot_item_key_value_list, root, attachToRoot, component);
    }

    public abstract void setListener(ItemClickListener Listener);
    public abstract void setItem(BotListModel Item);
    public abstract void setPosition(Integer Position);
}
