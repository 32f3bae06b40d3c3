/*
 * Binds a tabbed request screen: a root ConstraintLayout with an included top bar, a TabLayout and
 * a ViewPager2, located through a four-slot view lookup. It accepts a HomeServiceRequestViewModel
 * through setVariable but only stores it. executeBindings reads no expressions: it clears the
 * dirty flags and runs the top bar's pending bindings. A top bar change reported as field id 0
 * sets bit 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import lanmetec.duapp.splash.R;

import homeservice.HomeServiceRequestViewModel;

public class RequestMenuBinding extends TabsPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: top bar changed, 0x4: full rebind requested
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    static {
        // Four slots: the root at 0, the top bar included inside it at 1, the tab layout at 2 and
        // the pager at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.request_menu_tab_layout, 2);
        sViewsWithIds.put(R.id.request_menu_view_pager, 3);
    }
    public RequestMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RequestMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            , (TopBarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the top bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The flags start at -1 with every bit set. This call narrows them to 0x4 and schedules
        // the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted. Its value is cast, so an object of another type throws
        // ClassCastException, and any other id returns false.
        if (15 == variableId) {
            setViewModel((HomeServiceRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setViewModel(HomeServiceRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(TopBarBinding Model, int fieldId) {
        // Field id 0 ORs in 0x1, so 0 becomes 0x1, and returns true to trigger a rebind. Other ids
        // return false.
        if (fieldId == 0) {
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
            // Cleared before the top bar runs, so a change raised during that call is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
