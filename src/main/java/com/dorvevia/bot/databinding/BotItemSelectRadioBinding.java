/*
 * Declares the typed surface of the select-radio row binding. It has three bindable variables
 * (model, position, click listener), three view references, and factory methods that inflate or
 * bind the bot_item_select_radio layout. Subclasses implement the setters, and the getters only
 * return the protected fields those setters write. Every factory overload ends at
 * BaseBinding.inflateInternal or bind with the same layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioModel;
import com.dorvevia.bot.ui.widgets.selectradio.OnSelectRadioItemClickListener;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class BotItemSelectRadioBinding extends ViewDataBinding {
    /**
     * Plain fields; reading them through the getters never triggers a rebind.
     */
    protected FenvoZoRadioModel mModel;
    protected Integer mPosition;
    protected OnSelectRadioItemClickListener mClickListener;

    public final ImageView checkIv;
    public final TextView idTv;
    public final LinearLayout layout_2;
    
    public FenvoZoRadioModel getModel() {
        return mModel;
    }
    public Integer getPosition() {
        return mPosition;
    }
    public OnSelectRadioItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setModel(@Nullable FenvoZoRadioModel model);
    public abstract void setPosition(@Nullable Integer position);
    public abstract void setClickListener(@Nullable OnSelectRadioItemClickListener clickListener);

    /**
     * The views arrive already resolved and cast by the subclass. localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected BotItemSelectRadioBinding(Object bindingComponent, View root,
        int localFieldCount, 
        ImageView checkIv,
        TextView idTv,
        LinearLayout layout2) {
        super(bindingComponent, root, localFieldCount);

            this.checkIv = checkIv;
        this.idTv = idTv;
        this.layout_2 = layout2;
    }
    

        @NonNull
        public static BotItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates to the four-argument overload with a fresh default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static BotItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            return (BotItemSelectRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_select_radio, root, attachToRoot, bindingComponent);
        }


        @NonNull
        public static BotItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static BotItemSelectRadioBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
            // Inflates with a null parent and attachToRoot false, so the caller must place the
            // returned root in a hierarchy itself.
            return (BotItemSelectRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_select_radio, null, false, bindingComponent);
        }


        @NonNull
        public static BotItemSelectRadioBinding bind(@NonNull View root) {
            return bind(root, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static BotItemSelectRadioBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
            // Casts the result to this type, so root is expected to come from
            // bot_item_select_radio, the layout id passed along.
            return (BotItemSelectRadioBinding)bind(bindingComponent, root, R.layout.bot_item_select_radio);
        }

    }
