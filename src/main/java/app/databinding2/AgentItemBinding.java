/*
 * Declares the binding for the agent-connect item layout, which pairs a custom agent widget with
 * an included received-text binding. It has no data variables. The static inflate methods build it
 * from LayoutIds.bot_item_rec_connect_agent, using the default binding component unless the caller
 * passes one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class AgentItemBinding extends androidx.databinding.ViewDataBinding {
    public final com.dorvevia.bot.ui.widgets.agent.BotConnectDuAgentWidget agentWidget;
    public final BotTxtReceiveBinding textReceive;

    public AgentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorvevia.bot.ui.widgets.agent.BotConnectDuAgentWidget agentWidget
        , BotTxtReceiveBinding textReceive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentWidget = agentWidget;
        this.textReceive = textReceive;
    }


    public static AgentItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AgentItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // attachToRoot decides whether the inflated tree is added to root. When it is false, root
        // can still supply layout parameters.
        return ViewDataBinding.<AgentItemBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_connect_agent, root, attachToRoot, component);
    }

}
