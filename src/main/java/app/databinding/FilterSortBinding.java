/*
 * Binds a filter-and-sort screen. A root LinearLayoutCompat holds an included top bar, a header
 * with filter and sort labels, and a scrolling card with start and end dates and a
 * DynamicSeekBarView. It also holds a RecyclerView and a load-more text. The view lookup fills
 * sixteen slots, and the superclass constructor takes them as typed views plus the top bar binding
 * from slot 1. The top bar is the only observed field: its change sets 0x1, and executeBindings
 * clears the flags and runs the top bar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.seekbar.DynamicSeekBarView;

public class FilterSortBinding extends FilterSortBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: top bar changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat mboundView0;
    static {
        // Sixteen slots, 0 to 15. Slot 0 is the root, slot 1 is the top bar binding included
        // inside it, and the id map below supplies slots 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.filterTV, 3);
        sViewsWithIds.put(R.id.sortTV, 4);
        sViewsWithIds.put(R.id.parentScroll, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.topConstraintLayout, 7);
        sViewsWithIds.put(R.id.vSeparator0, 8);
        sViewsWithIds.put(R.id.seekBarHolderLayout, 9);
        sViewsWithIds.put(R.id.startDate, 10);
        sViewsWithIds.put(R.id.endDate, 11);
        sViewsWithIds.put(R.id.dynamicSeekbar, 12);
        sViewsWithIds.put(R.id.vSeparator1, 13);
        sViewsWithIds.put(R.id.rcvItems, 14);
        sViewsWithIds.put(R.id.loadMoreTV, 15);
    }
    public FilterSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FilterSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // card at slot 6 comes first and the top bar binding at slot 1 comes twelfth. Placing a
        // slot at the wrong position casts it to the wrong view type.
        super(bindingComponent, root, 1
            , (CardView) bindings[6]
            , (DynamicSeekBarView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (TextView) bindings[15]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[14]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (TopBarBinding) bindings[1]
            , (LinearLayoutCompat) bindings[7]
            , (View) bindings[8]
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The top bar is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // The flags start at -1 with every bit set, so the binding is pending before this call
        // narrows them to 0x2.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 becomes 0x2; the full rebind
                // includes it.
                mDirtyFlags = 0x2L;
        }
        // The top bar is invalidated too, so it rebinds together with its parent.
        topBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the owner to the top bar keeps its lifecycle in step with this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 counts. From 0x2, a top bar change gives 0x3 and returns true to request
        // a rebind. Other ids return false.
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
            // Cleared first, so a top bar change raised during executeBindingsOn sets 0x1 again
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
}
