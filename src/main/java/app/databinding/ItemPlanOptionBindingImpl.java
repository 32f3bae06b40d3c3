/*
 * Connects the eleven views of a TV package option row (a check box, a spacer, five text views and
 * three dividers) to the fields of OttPackageChildBinding. The public constructor walks the tree
 * once through mapBindings, passes the views to the parent in slot order, tags the root and
 * schedules a pass. That pass writes no view and only resets the dirty flag, since the binding
 * accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/item_du_tv_ott_package_child: maps its views onto OttPackageChildBinding.
 */
public class ItemPlanOptionBindingImpl extends OttPackageChildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids fill slots 1 to 10; slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.spacer, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.footerText, 7);
        // The three divider ids sit at the end, in the same order the parent constructor takes
        // them: top, bottom, end.
        sViewsWithIds.put(R.id.topDivider, 8);
        sViewsWithIds.put(R.id.bottomDivider, 9);
        sViewsWithIds.put(R.id.endDivider, 10);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true until the first pass clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public ItemPlanOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids above. The count must be greater than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemPlanOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at that position: slot 2 is an androidx.legacy
        // Space, slots 3 to 7 are text views, and slots 8 to 10 are plain Views.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (androidx.legacy.widget.Space) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Schedules the first pass after all views are stored in the parent's fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the single all-dirty bit, replacing whatever flags were set before.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the starting all-bits value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole pass is clearing the flag; no view text or state is written.
            mDirtyFlags = 0;
        }
    }
}
