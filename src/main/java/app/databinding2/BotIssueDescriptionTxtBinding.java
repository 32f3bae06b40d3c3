/*
 * Declares the view references for the issue-description layout, an included BotTxtReceiveBinding
 * and a BotIssueDescriptionWidget. It inflates that layout through the data-binding library, which
 * returns the concrete binding cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import com.dorvevia.bot.ui.widgets.issue.description.BotIssueDescriptionWidget;

public abstract class BotIssueDescriptionTxtBinding extends ViewDataBinding {
    public final BotTxtReceiveBinding includedBinding;
    @Nullable
    public final BotIssueDescriptionWidget descriptionWidget;

    /**
     * Only stores what the concrete constructor found in its bindings array; the widget field is
     * marked nullable.
     */
    public BotIssueDescriptionTxtBinding(Object bindingComponent, View root, int localFieldCount, BotIssueDescriptionWidget descriptionWidget, BotTxtReceiveBinding botTxtReceiveBinding) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionWidget = descriptionWidget;
        this.includedBinding = botTxtReceiveBinding;
    }

    @Deprecated
    public static BotIssueDescriptionTxtBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return (BotIssueDescriptionTxtBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.bot_item_rec_issue_description_bot_txt, parent, attachToParent, bindingComponent);
    }
    public static BotIssueDescriptionTxtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent )
    {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflateWithComponent(inflater,parent,attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
