/*
 * Declares the single field of a row that shows a VAS subscription list widget, plus factories
 * that inflate its layout and return it as this type. inflate passes the default component to
 * inflateWithComponent, which asks ViewDataBinding to inflate the layout named by
 * LayoutIds.bot_item_rec_list_of_vas.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionListWidget;

import app.resources.LayoutIds;

public abstract class BotItemRecListOfVasBinding extends ViewDataBinding {

    @NonNull
    public final BotVasSubscriptionListWidget vasListWidget;

    /**
     * The int goes to ViewDataBinding as its local field count; the subclass passes 0.
     */
    public BotItemRecListOfVasBinding(Object bindingComponent, View root, int layoutId, BotVasSubscriptionListWidget vasListWidget) {
        super(bindingComponent, root, layoutId);
        this.vasListWidget = vasListWidget;
    }

    @NonNull
    public static BotItemRecListOfVasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BotItemRecListOfVasBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_rec_list_of_vas, root, attachToRoot, bindingComponent);
    }
}
