/*
 * Binds the app usage-limit screen. The constructor resolves the inflated view tree into a
 * nine-slot array and passes the typed views to the superclass. It also attaches the binding of an
 * included top bar as a child. Rebinding does no view work of its own here. It only keeps dirty
 * bits and forwards invalidation, lifecycle owner and execution to the top-bar binding, so parent
 * and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class AppLimitBinding extends lanmetec.duapp.splash.databinding.FragmentLimitUsageAppBinding {

    /**
     * The include sits in slot 0, the root, and its binding lands in slot 1 of the nine-entry
     * array that mapBindings fills.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);

    /**
     * Maps a view id to its slot in the bindings array. Slots 2 to 8 come from here; slots 0 and 1
     * come from layout tags and the include.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"top_bar_left_indicator_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_left_indicator_layout_pinkbg});
        VIEW_IDS.put(R.id.tvSetLimitLabel, 2);
        VIEW_IDS.put(R.id.tvEnableAllLabel, 3);
        VIEW_IDS.put(R.id.swLimitAll, 4);
        VIEW_IDS.put(R.id.progressBar, 5);
        VIEW_IDS.put(R.id.separator, 6);
        VIEW_IDS.put(R.id.rvApps, 7);
        VIEW_IDS.put(R.id.btnSave, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppLimitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an Object[9]: index 0 is the root, 1 the
        // top-bar binding, and 2 to 8 the views keyed in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    public AppLimitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, so each cast must
        // name the matching slot. For example, btnSave was put at 8, and bindings[8] goes first as
        // the DuButton. The 1 reserves one observed local field, used for the top bar.
        super(bindingComponent, root, 1
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[8]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (TopBarLeftIndicatorLayoutPinkbgBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the tag used to find the root during mapping; setRootTag then ties this binding to
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBarIndicator);
        setRootTag(root);
        // Field initializers have already run before this body, so this call replaces the all-ones
        // start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; only onViewModelChange sets bit 0x1.
                mDirtyFlags = 0x2L;
        }
        topBarIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x2, so this returns true until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, the contained top-bar binding; any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((TopBarLeftIndicatorLayoutPinkbgBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChange(TopBarLeftIndicatorLayoutPinkbgBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Returning true lets the framework schedule a rebind;
            // other field ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock the writers use, then lets the top bar run its
            // own pending bindings, if any.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBarIndicator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
