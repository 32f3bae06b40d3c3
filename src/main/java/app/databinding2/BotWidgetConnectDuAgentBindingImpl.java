/*
 * Concrete binding for the ConnectDuAgent widget layout: it locates the root and four child views
 * by id and runs the dirty-flag cycle with no variables, so a rebind only clears the flag set by
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources.ViewIds;

public class BotWidgetConnectDuAgentBindingImpl extends BotWidgetConnectDuAgentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider_view, 1);
        sViewsWithIds.put(ViewIds.connecting_tv, 2);
        sViewsWithIds.put(ViewIds.waiting_tv, 3);
        // Four ids fill slots 1 to 4 and the root takes slot 0, hence the 5 slots given to
        // mapBindings.
        sViewsWithIds.put(ViewIds.divider_down_view, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public BotWidgetConnectDuAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BotWidgetConnectDuAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: connecting text (2), lower divider
        // (4), divider (1), waiting text (3).
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[1]
            , (MaterialTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the child views were found by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag is enough because nothing is bound; setting it makes hasPendingBindings
            // true until the next executeBindings.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, which sets the flag under the same
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
