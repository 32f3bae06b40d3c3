/*
 * Connects an options screen to the fields of ListFooterBinding: a scroll container, a title, an
 * options list, a proceed button and an included pink top bar held as a TopBarBinding. The top bar
 * is registered as a contained child. It is then invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding. The only dirty state is one long: a top
 * bar change sets bit 0x1, invalidateAll writes 2, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class SelectOptionsBindingImpl extends ListFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root and holds the include, whose binding takes slot 1; the four plain
        // views take slots 2 to 5, so the array has six slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootCl, 2);
        sViewsWithIds.put(R.id.title2, 3);
        sViewsWithIds.put(R.id.rec_options, 4);
        sViewsWithIds.put(R.id.btnProcceed, 5);
    }

    public SelectOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SelectOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field slot 0 for the top bar, which onFieldChange handles. The
        // casts follow the parent constructor's parameter order, and a mismatch with the layout
        // throws at construction.
        super(bindingComponent, root, 1
                , (DuButton) bindings[5]
                , (RecyclerView) bindings[4]
                , (NestedScrollView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (TopBarBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered before invalidateAll, which dereferences toolbar, so the include must be in
        // the layout.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while the child top bar has pending work, even when this binding's own
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopBarViewModel((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopBarViewModel(TopBarBinding toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true so a rebind follows; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included top bar the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's bindings within this pass, after the own flags are reset.
        executeBindingsOn(toolbar);
    }
}
