/*
 * Fills in the bot_widget_connect_du_agent binding in its simplest form: no includes, no variables
 * and no observed fields. mapBindings places the root in slot 0 and four views with ids in slots 1
 * to 4, and the constructor casts them into the parent's fields. A single dirty bit is the only
 * state. It is set by invalidateAll and cleared by executeBindings, which has nothing else to do.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import lanmetec.duapp.splash.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotWidgetConnectDuAgentBindingImpl extends BotWidgetConnectDuAgentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because the layout has no include; mapBindings receives null for it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the indices the constructor casts from, for example divider_view at 1
        // becoming dividerView.
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.connecting_tv, 2);
        sViewsWithIds.put(R.id.waiting_tv, 3);
        sViewsWithIds.put(R.id.divider_down_view, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public BotWidgetConnectDuAgentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BotWidgetConnectDuAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed; this is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, and there is no child binding to invalidate.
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
        // With no nested binding, pending work depends only on this binding's own flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: with no expressions, executeBindings only marks
            // the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
