/*
 * Concrete binding for the issue note layout, where the note widget is itself the root view. It
 * has no variables, no observed fields and no included layouts. Its binding cycle therefore only
 * sets one dirty bit on invalidateAll and clears it in executeBindings.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

public class BotItemRecIssueNoteBindingImpl extends BotItemRecIssueNoteBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no ids, the only mapped view is the root at slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public BotItemRecIssueNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the widget is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BotItemRecIssueNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dorvevia.bot.ui.widgets.issue.note.BotIssueNoteWidget) bindings[0]
            );
        this.issueNoteWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. executeBindings just clears it, since there are no
                // expressions to evaluate.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so the value is ignored and true is always returned.
        boolean variableSet = true;
        return variableSet;
    }
}
