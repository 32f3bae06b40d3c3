/*
 * Typed binding for a layout with two issue-card widgets and an included receive-text layout,
 * exposed as final fields. The static inflate methods create instances.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

public abstract class IssueCardTwoBotBinding extends ViewDataBinding {

    // views
    public final BotIssueCardWidget firstCard;
    public final BotIssueCardWidget secondCard;
    /**
     * This is the binding of the included layout, not a view; the included views are reached
     * through it.
     */
    public final BotTxtReceiveBinding txtReceive;

    public IssueCardTwoBotBinding(Object _bindingComponent
        , View _root
        , int localFieldCount
        , BotIssueCardWidget firstCard
        , BotIssueCardWidget secondCard
        , BotTxtReceiveBinding txtReceive
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.txtReceive = txtReceive;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static IssueCardTwoBotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IssueCardTwoBotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates bot_item_rec_issue_card_two_bot_txt and returns its binding;
        // the view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<IssueCardTwoBotBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_issue_card_two_bot_txt, root, attachToRoot, component);
    }
}
