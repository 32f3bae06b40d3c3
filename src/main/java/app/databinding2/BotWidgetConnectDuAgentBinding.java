/*
 * Abstract binding for the ConnectDuAgent widget layout: it holds the connecting and waiting texts
 * and two dividers. Its static inflate methods build the layout and return the binding, using
 * DataBindingUtil's default component when none is given.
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

import app.resources.LayoutIds;

public abstract class BotWidgetConnectDuAgentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView connectingTv;
    @NonNull
    public final View dividerDownView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MaterialTextView waitingTv;

    /**
     * Parameters come in the order connectingTv, dividerDownView, dividerView, waitingTv; a
     * subclass that passed the two dividers swapped would bind each to the other's field.
     */
    public BotWidgetConnectDuAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView connectingTv, View dividerDownView, View dividerView, MaterialTextView waitingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectingTv = connectingTv;
        this.dividerDownView = dividerDownView;
        this.dividerView = dividerView;
        this.waitingTv = waitingTv;
    }

    @NonNull
    public static BotWidgetConnectDuAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BotWidgetConnectDuAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the concrete binding created for this layout id; the four-argument form is
        // marked deprecated.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_widget_connect_du_agent, root, attachToRoot, component);
    }
}
