/*
 * Base binding for an issue item layout holding an action button list, two BotIssueCardWidget
 * cards and an included text-receive binding. A subclass constructor supplies all four references.
 * inflate creates the binding from bot_item_rec_issue_card_two_btn_list_bot_txt through
 * inflateWithComponent, using the default binding component.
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

public abstract class IssueCardTwoBtnListBinding extends ViewDataBinding {
    @NonNull
    public final com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget actionListWidget;
    @NonNull
    public final com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget issueCard1Widget;
    @NonNull
    public final com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget issueCard2Widget;
    @NonNull
    public final BotTxtReceiveBinding includedTxtReceive;

    /**
     * The two card parameters arrive in order: issueCard1Widget first, then issueCard2Widget.
     * Swapping the arguments would swap which card each field names.
     */
    public IssueCardTwoBtnListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget actionListWidget
        , com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget issueCard1Widget
        , com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget issueCard2Widget
        , BotTxtReceiveBinding includedTxtReceive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionListWidget = actionListWidget;
        this.issueCard1Widget = issueCard1Widget;
        this.issueCard2Widget = issueCard2Widget;
        this.includedTxtReceive = includedTxtReceive;
    }

    /**
     * With _attachToRoot false, the inflated view takes layout params from _root but is not added
     * to it.
     */
    public static IssueCardTwoBtnListBinding inflate(@NonNull LayoutInflater _inflater, @NonNull ViewGroup _root, boolean _attachToRoot) {
        return inflateWithComponent(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IssueCardTwoBtnListBinding inflateWithComponent(@NonNull LayoutInflater _inflater, @NonNull ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only if the library builds this type, or a subclass of it, for that
        // layout id; otherwise ClassCastException is thrown.
        return (IssueCardTwoBtnListBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, LayoutIds.bot_item_rec_issue_card_two_btn_list_bot_txt, _root, _attachToRoot, _bindingComponent);
    }
}
