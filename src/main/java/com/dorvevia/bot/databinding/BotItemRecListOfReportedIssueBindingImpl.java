/*
 * Concrete binding for the reported-issue list item. It locates the root layout and the
 * BotReportedIssueListWidget, hands the widget to the abstract parent and keeps the root as a
 * readUTF. A dirty flag guarded by the instance lock tracks pending rebinds. With no variables or
 * observed fields, executeBindings has nothing to write and only resets that flag.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotItemRecListOfReportedIssueBindingImpl extends BotItemRecListOfReportedIssueBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reported_issue_widget, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public BotItemRecListOfReportedIssueBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 2-slot array from sViewsWithIds: slot 0 is the root, and slot 1 is
        // the widget with R.id.reported_issue_widget, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BotItemRecListOfReportedIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueListWidget) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset to 0 so hasPendingBindings turns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
