/*
 * Binds a usage screen whose root ConstraintLayout contains an included top bar, held as a nested
 * TopBarBinding in slot 1, plus 13 identified views in slots 2 to 14. The parent keeps its own
 * dirty flags and repeats each of invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner on mtopBar. A report for local field 0 reaches onFieldChange and sets bit 0.
 * The parent then reruns executeBindings, which runs the nested binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class BundleUsageBinding extends BundleUsageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Runs the nested binding's pending work now, as part of this pass.
        ViewDataBinding.executeBindingsOn(mtopBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested top bar also counts as pending here, so flushing this binding
        // flushes the include too.
        if (mtopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is used for a full invalidation; bit 0 is set by onChangeTopBarBinding.
            mDirtyFlags = 2;
        }
        // The include is invalidated as well, so both bindings rebuild on the next pass.
        mtopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares exactly one local field, so only id 0 is handled; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarBinding((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBarBinding(app.databinding.TopBarBinding TopBarBinding, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bits that are already set. For example, 2 from invalidateAll
                    // becomes 3, while a top bar change just after a pass (word 0) gives 1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner lets lifecycle-aware observers in the top bar follow this screen.
        mtopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public BundleUsageBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0, the include at 1, and 13 ids at 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BundleUsageBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the single local field used for the top bar; the TopBarBinding from slot 1 is
        // passed in among the views.
        super(bindingComponent, root, 1
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (app.databinding.TopBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers mtopBar as nested in this binding before the root is tagged and the first
        // rebind is requested.
        setContainedBinding(mtopBar);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include lives inside the slot-0 view, and its binding is created from the named
        // layout into slot 1.
        sIncludes.setIncludes(0, 
            new String[] { "top_bar_layout_pinkbg"},
            new int[] { 1 },
            new int[] { R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svParentScroll, 2);
        sViewsWithIds.put(R.id.clParent, 3);
        sViewsWithIds.put(R.id.cvBundle, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.left_guideline, 6);
        sViewsWithIds.put(R.id.rcvUsage, 7);
        sViewsWithIds.put(R.id.tvNote, 8);
        sViewsWithIds.put(R.id.vSeparator0, 9);
        sViewsWithIds.put(R.id.bAddBundle, 10);
        sViewsWithIds.put(R.id.llProgressContainer, 11);
        sViewsWithIds.put(R.id.cvUsageProgress, 12);
        sViewsWithIds.put(R.id.llProgress, 13);
        sViewsWithIds.put(R.id.vSeparator, 14);
    }
}
