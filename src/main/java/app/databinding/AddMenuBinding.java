/*
 * Binds the add-menu screen: a tab layout, a ViewPager2, a frame container and an included top bar
 * inside a ConstraintLayout. The two-argument constructor maps the inflated views into a six-slot
 * array, hands the slots to the base class and then invalidates everything so a first rebind is
 * scheduled. Dirty state lives in mDirtyFlags, which is only read or written while holding this
 * binding's monitor. Bit 0x1 marks a top-bar change reported through onFieldChange, and bit 0x2
 * marks a full invalidation; executeBindings clears both and then runs innerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import lanmetec.duapp.splash.R;

public class AddMenuBinding extends TabPagerFrameBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout4;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * rebind runs.
     */
    public long mDirtyFlags = -1L;

    public AddMenuBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slot 0 with the root, slot 2 with the included top bar's binding and
        // slots 3 to 5 by the IDs in sViewsWithIds, giving the six-element array the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, AddMenuBinding.includes, AddMenuBinding.sViewsWithIds));
    }

    public AddMenuBinding(DataBindingComponent bindingComponent, View root, final Object[] array) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (TabLayout) array[3], (ViewPager2) array[4], (FrameLayout) array[5], (ConstraintLayout) array[1], (TopBarBinding) array[2]);
        this.rootLayout4 = (ConstraintLayout) array[0];
        // Clears the tags left on both layouts once mapping has used them.
        this.rootLayout4.setTag(null);
        this.rootLayout.setTag(null);
        // Makes this binding the container of innerBinding, so that binding's rebind requests go
        // through this one.
        this.setContainedBinding(this.innerBinding);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final boolean onChangeTopBarLayout(final TopBarBinding topBarLayout, final int n) {
        // Only field id 0 marks the top bar dirty; any other id is reported as unhandled.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared before the inner binding runs, so a change reported during that run
        // sets a fresh bit and leaves a rebind pending.
        executeBindingsOn(this.innerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending inner binding counts as pending here, even when this binding's own flags are
        // clear.
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by the full-invalidation bit
            // 2.
            this.mDirtyFlags = 2L;
        }
        this.innerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTopBarLayout((TopBarBinding) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports success for every id and ignores the value; executeBindings reads no variables.
        return true;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The top bar layout sits inside the view at slot 1, and its binding takes slot 2.
        AddMenuBinding.includes.setIncludes(1, new String[]{"top_bar_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        // For example, the view with add_menu_tab_layout lands in slot 3 and is cast to TabLayout
        // in the constructor.
        AddMenuBinding.sViewsWithIds.put(R.id.add_menu_tab_layout, 3);
        AddMenuBinding.sViewsWithIds.put(R.id.add_view_pager, 4);
        AddMenuBinding.sViewsWithIds.put(R.id.containerTab, 5);
    }
}
