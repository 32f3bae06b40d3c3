/*
 * Abstract data binding for one reported-issue row. It holds the row's six views as public final
 * fields and four bound variables in protected fields, which the concrete binding fills through
 * the abstract setters below. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding before it stores the views, so the views are available as soon as
 * construction ends.
 */
package com.dorvevia.bot.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget;

/**
 * Base binding. The fields are set once, in the order BotItemReportedIssueBindingImpl passes them.
 */
public abstract class BotItemReportedIssueBinding extends ViewDataBinding {

    public final TextView accountTv;
    public final TextView createdTv;
    public final TextView idTv;
    /**
     * Unlike the other five views, the know-more label is the module's BotBtnTxtWidget, not a
     * plain TextView.
     */
    public final BotBtnTxtWidget knowMoreTv;
    public final TextView statusTv;
    public final TextView toBeResolvedTv;

    /**
     * Each bound variable stays null until its setter runs; position is a boxed Integer, so it can
     * be null as well.
     */
    protected java.lang.String mActionName;
    protected com.dorvevia.bot.ui.widgets.issue.list.OnReportedIssueItemClickListener mClickListener;
    protected com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueModel mModel;
    protected java.lang.Integer mPosition;

    public BotItemReportedIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountTv,
            TextView createdTv,
            TextView idTv,
            BotBtnTxtWidget knowMoreTv,
            TextView statusTv,
            TextView toBeResolvedTv) {
        // The local field count tells ViewDataBinding how many observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTv = accountTv;
        this.createdTv = createdTv;
        this.idTv = idTv;
        this.knowMoreTv = knowMoreTv;
        this.statusTv = statusTv;
        this.toBeResolvedTv = toBeResolvedTv;
    }

    public abstract void setModel(com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueModel model);

    public abstract void setPosition(java.lang.Integer position);

    public abstract void setClickListener(com.dorvevia.bot.ui.widgets.issue.list.OnReportedIssueItemClickListener clickListener);

    public abstract void setActionName(java.lang.String actionName);
}
