/*
 * Abstract binding for a reported-issue row: it holds the title, subtitle, detail, status and time
 * texts, an action button widget, and the item, position, text and listener variables declared
 * with abstract setters. The inflate methods create the row from its layout and return the
 * binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget;
import com.google.android.material.textview.MaterialTextView;

import app.obsavio.BotIssueClickListeners;
import app.obsavio.BotReportedIssueModel;
import app.resources.LayoutIds;

public abstract class BotItemReportedIssueBinding extends ViewDataBinding {
    @NonNull
    public final BotBtnTxtWidget actionButton;
    @NonNull
    public final MaterialTextView detailText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView timeText;
    @NonNull
    public final MaterialTextView titleText;
    public BotReportedIssueModel item;
    public Integer position;
    public String text;
    public BotIssueClickListeners listener;

    /**
     * Views arrive in the order titleText, subtitleText, detailText, actionButton, statusText,
     * timeText, which differs from the field order; a subclass must pass them in exactly this
     * order.
     */
    public BotItemReportedIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView detailText,
            BotBtnTxtWidget actionButton, MaterialTextView statusText, MaterialTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable BotReportedIssueModel item);

    public abstract void setPosition(@Nullable Integer position);

    /**
     * Unlike the other row bindings, this one also carries a plain String variable alongside the
     * item.
     */
    public abstract void setText(@Nullable String text);

    public abstract void setListener(@Nullable BotIssueClickListeners listener);

    @NonNull
    public static BotItemReportedIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BotItemReportedIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root is allowed; the inflated view is then left unattached.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_reported_issue, root, attachToRoot, component);
    }
}
