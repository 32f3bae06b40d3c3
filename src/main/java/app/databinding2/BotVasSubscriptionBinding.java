/*
 * Declares the views and variables of the VAS subscription item layout, and inflates
 * bot_item_vas_subscription through the data-binding library. The four variables are plain public
 * fields. The abstract setters, implemented by the concrete binding, write these fields, mark them
 * dirty and request a rebind. The concrete binding reads the fields both when it binds text and
 * when a click arrives.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import bot.vas.VasSubscriptionClickListeners;
import bot.vas.BotVasSubscriptionModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class BotVasSubscriptionBinding extends ViewDataBinding {

    /**
     * Assigning these fields directly skips the dirty bits, so no rebind follows and the click
     * callback still sees the new value.
     */
    public BotVasSubscriptionModel subscription;
    public Integer position;
    public String label;
    public VasSubscriptionClickListeners listener;

    public final MaterialTextView dateTv;
    public final MaterialTextView infoTv;
    public final ShapeableImageView imageView;
    public final MaterialTextView titleTv;
    public final MaterialTextView priceTv;
    public final DuButton actionButton;

    /**
     * The parameter order differs from slot order; the concrete constructor maps each bindings
     * slot to its parameter.
     */
    public BotVasSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView dateTv
            , MaterialTextView infoTv
            , ShapeableImageView imageView
            , MaterialTextView titleTv
            , MaterialTextView priceTv
            , DuButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTv = dateTv;
        this.infoTv = infoTv;
        this.imageView = imageView;
        this.titleTv = titleTv;
        this.priceTv = priceTv;
        this.actionButton = actionButton;

    }
    public static BotVasSubscriptionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BotVasSubscriptionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BotVasSubscriptionBinding) ViewDataBinding.inflateInternal(inflater
                , LayoutIds.bot_item_vas_subscription, root, attachToRoot, component);
    }

    public abstract void setSubscription(@Nullable BotVasSubscriptionModel navigationModel);

    public abstract void setPosition( Integer position);

    public abstract void setLabel( String label);

    public abstract void setListener( VasSubscriptionClickListeners listener);
}
