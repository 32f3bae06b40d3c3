/*
 * Holds the views of a layout with a ConstraintLayout root and one included top-bar layout, and
 * hands them to InputBoxBinding. The constructor turns the six mapped slots into typed views and
 * registers the included header as a contained binding. Invalidation, the pending check, the
 * lifecycle owner and execution are all passed on to that header binding. Only two dirty bits are
 * used: 0x1 when the header reports a change and 0x2 for a full invalidate. executeBindings writes
 * no values of its own; it clears the bits and runs the header's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class AccountInputBinding3 extends InputBoxBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 is the included top bar, and 2 to 5 are the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilAccount, 2);
        sViewsWithIds.put(R.id.etAccount, 3);
        sViewsWithIds.put(R.id.bProceed, 4);
        sViewsWithIds.put(R.id.tvChoseContact, 5);
    }

    // views
    public final ConstraintLayout mRoot;

    public AccountInputBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 6-entry array. The other constructor casts out of
        // it by index, so the slot numbers in the static tables and the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the header's LiveData observation tied to the same lifecycle
        // as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public AccountInputBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. Field 0 is the header, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[4]
                , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[3]
                , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[2]
                , (TopBarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // After this call, header changes come back through onFieldChange as local field 0.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the value, rather than OR-ing it in, replaces the all-ones initial value
            // and any bit left from a header change.
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty, with bit 0x1. Any other id returns false, so no
     * rebind is asked for.
     */
    public final boolean onTopBarChanged(TopBarBinding TopBarBinding, int fieldId) {
        switch (fieldId) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This runs any bindings the header still has pending.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
