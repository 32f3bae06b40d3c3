/*
 * Declares the two widgets of a recommendation row, an issue card and an action button list, and
 * the static factories that inflate its layout. The array-based subclass looks the widgets up and
 * fills these fields. Callers use inflate, which passes the default component on to
 * inflateWithComponent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget;
import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

import app.resources.LayoutIds;

public abstract class BotItemRecIssueCardWithBtnListBinding extends ViewDataBinding {

    @NonNull
    public final BotActionBtnListWidget actionListWidget;
    @NonNull
    public final BotIssueCardWidget issueCardWidget;

    /**
     * The third argument reaches ViewDataBinding as its count of observed local fields; the
     * subclass passes 0.
     */
    public BotItemRecIssueCardWithBtnListBinding(Object bindingComponent, View root, int layoutId, BotActionBtnListWidget actionListWidget, BotIssueCardWidget issueCardWidget) {
        super(bindingComponent, root, layoutId);
        this.actionListWidget = actionListWidget;
        this.issueCardWidget = issueCardWidget;
    }

    @NonNull
    public static BotItemRecIssueCardWithBtnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BotItemRecIssueCardWithBtnListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type from the binding created for the layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_rec_issue_card_with_btn_list, root, attachToRoot, bindingComponent);
    }
}
