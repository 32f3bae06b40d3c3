/*
 * Declares the typed surface of a select-radio row whose body is a
 * BotKeyValueListWithoutCardWidget. It holds the model, position and click-listener variables,
 * exposes the check icon, the key-value widget and the container as final fields, and offers
 * factory methods for the bot_item_select_radio_key_value_list layout. Concrete subclasses supply
 * the setters, which write the protected fields the getters return. All inflate and bind overloads
 * end in BaseBinding with that one layout id, and the shorter ones pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWithoutCardWidget;
import com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.FenvoZoRadioKeyValueListModel;
import com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.OnSelectRadioKeyValueListItemClickListener;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;

@SuppressWarnings("unchecked")
public abstract class BotItemSelectRadioKeyValueListBinding extends ViewDataBinding {
    /**
     * The getters return these exactly as last stored; nothing is computed here.
     */
    protected FenvoZoRadioKeyValueListModel mModel;
    protected Integer mPosition;
    protected OnSelectRadioKeyValueListItemClickListener mClickListener;

    public final ImageView checkIv;
    /**
     * Written fully qualified although the type is also imported; both name the same widget class.
     */
    public final com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWithoutCardWidget keyValueListWidget;
    public final LinearLayout layout_2;
    
    public FenvoZoRadioKeyValueListModel getModel() {
        return mModel;
    }
    public Integer getPosition() {
        return mPosition;
    }
    public OnSelectRadioKeyValueListItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setModel(@Nullable FenvoZoRadioKeyValueListModel model);
    public abstract void setPosition(@Nullable Integer position);
    public abstract void setClickListener(@Nullable OnSelectRadioKeyValueListItemClickListener clickListener);

    /**
     * The subclass passes the views already cast. Because they are stored in final fields, they
     * cannot be swapped after construction.
     */
    protected BotItemSelectRadioKeyValueListBinding(Object bindingComponent, View root,
        int localFieldCount, 
        ImageView checkIv,
        com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWithoutCardWidget keyValueListWidget,
        LinearLayout layout2) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);

            this.checkIv = checkIv;
        this.keyValueListWidget = keyValueListWidget;
        this.layout_2 = layout2;
    }
    

        @NonNull
        public static BotItemSelectRadioKeyValueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Same as the four-argument form, with a new default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static BotItemSelectRadioKeyValueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            return (BotItemSelectRadioKeyValueListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_select_radio_key_value_list, root, attachToRoot, bindingComponent);
        }


        @NonNull
        public static BotItemSelectRadioKeyValueListBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static BotItemSelectRadioKeyValueListBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
            // Null parent and no attaching, so the caller places the returned root itself.
            return (BotItemSelectRadioKeyValueListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_select_radio_key_value_list, null, false, bindingComponent);
        }


        @NonNull
        public static BotItemSelectRadioKeyValueListBinding bind(@NonNull View root) {
            return bind(root, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static BotItemSelectRadioKeyValueListBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
            // Casts the result to this type, so root should come from the layout named here.
            return (BotItemSelectRadioKeyValueListBinding)bind(bindingComponent, root, R.layout.bot_item_select_radio_key_value_list);
        }

    }
