/*
 * Binds a layout whose RootLayout root holds an included text-receive binding and an issue
 * description widget, and keeps that included binding in step with this one. The public
 * constructor maps the view tree into a three-slot array. The private constructor then takes slot
 * 0 as the root, slot 1 as layoutTxt and slot 2 as the widget. One dirty-flag word records pending
 * work, and every lifecycle call (invalidate, pending check, lifecycle owner, execute) is also
 * forwarded to layoutTxt, so the child never refreshes apart from its parent.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

public class BotItemRecIssueDescriptionBotTxtBindingImpl extends BotItemRecIssueDescriptionBotTxtBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // bot_item_rec_txt_receive is included into the root at binding index 1
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.bot_item_rec_txt_receive};
        sViewsWithIds = new android.util.SparseIntArray();
        // The widget with id description_issue_widget is placed in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.description_issue_widget, 2);
    }
    /**
     * Starting at -1L sets every bit, so the binding reports pending work until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BotItemRecIssueDescriptionBotTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BotItemRecIssueDescriptionBotTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, layoutTxt, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.dorvevia.bot.ui.widgets.issue.description.BotIssueDescriptionWidget) bindings[2]
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            );
        // Registers layoutTxt as a child of this binding; from here on, changes to it are handled
        // as local field 0.
        setContainedBinding(this.layoutTxt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is separate from the 0x1 bit that onChangeLayoutTxt
                // sets; any nonzero value means work is pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh of this item also rebinds the
        // included text layout.
        layoutTxt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own flags set, the item counts as pending while the included layout still
        // has work.
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same owner as its parent.
        layoutTxt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTxt((com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTxt(com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTxt);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // handled.
        boolean variableSet = true;
        return variableSet;
    }
}
