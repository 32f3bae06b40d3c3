/*
 * Binds a settings screen of twelve id-mapped views under a ConstraintLayout root. It has no
 * variables, includes or observed fields, so each bind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class SettingsBinding2 extends ProgressFlowBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Ids fill slots 1 to 12. Slot 0 is the root, and the constructor's size 13 covers the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStatusBar, 1);
        sViewsWithIds.put(R.id.user_logo, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.account_info, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.settings_list, 6);
        sViewsWithIds.put(R.id.tvVersion, 7);
        sViewsWithIds.put(R.id.pipe_separator, 8);
        sViewsWithIds.put(R.id.tv_privacy_policy, 9);
        sViewsWithIds.put(R.id.flowAppVersion, 10);
        sViewsWithIds.put(R.id.bottom_container, 11);
        sViewsWithIds.put(R.id.close_button, 12);
    }
    
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, sViewsWithIds));
    }
    public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view,
        Object[] bindings) {
            // There are no listener slots. The casts follow the superclass parameter order, which
            // differs from the slot order.
            super(bindingComponent, view, 0
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (Flow) bindings[10]
            , (Guideline) bindings[1]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the refresh bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; it keeps hasPendingBindings true until the next
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and keeps nothing, so it never returns false.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can require a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clears the flags under the lock; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
