/*
 * Binds a tab screen made of a TabLayout, a ViewPager2 and an included top bar. mapBindings fills
 * four slots, and the include becomes the TopBarBinding in slot 1, registered as a contained
 * binding. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * that top bar, so the pair rebinds together. setPageData only stores the view model, and
 * executeBindings writes no views of its own; it just runs the top bar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.briritra.BririTraViewModel;

import lanmetec.duapp.splash.R;

public class TabPagerBinding3 extends TabPagerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 holds one include of top_bar_layout_pinkbg, whose binding goes to slot 1.
        // The four-slot size covers the root, the include, tabLayout and viewPager.
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1,
                (com.google.android.material.tabs.TabLayout) bindings[2],
                (TopBarBinding) bindings[1],
                (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind and is separate from bit 0x1, which onStateChanged sets.
            mDirtyFlags = 4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too: this returns true when only the top bar has work.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. A value that is not a BririTraViewModel throws
        // ClassCastException.
        if (17 == variableId) {
            setPageData((BririTraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageData(BririTraViewModel PageData) {
        this.mPageData = PageData;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds only for the object registered in local field 0; any other local
                // field id falls through to false.
                return onStateChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onStateChanged(TopBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topBar);
    }
}
