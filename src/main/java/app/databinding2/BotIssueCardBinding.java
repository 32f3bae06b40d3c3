/*
 * Abstract binding for the issue card layout that exposes its single BotIssueCardWidget; the
 * constructor hands the data binding bookkeeping to ViewDataBinding and keeps the widget
 * reference.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget;

public abstract class BotIssueCardBinding extends ViewDataBinding {
    @NonNull
    public final BotIssueCardWidget issueCardWidget;

    public BotIssueCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BotIssueCardWidget issueCardWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.issueCardWidget = issueCardWidget;
    }
}
