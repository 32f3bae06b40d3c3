/*
 * Connects a root ConstraintLayout, a hint text, a button and one included generic_edittext_title
 * layout to ButtonRowBinding. The included layout arrives as a child TextInputBinding in
 * presenterView. Every lifecycle call is passed to that child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on both this binding and presenterView. The child
 * is also observed as local field 0. A change it reports with field id 0 sets bit 0x1 of
 * mDirtyFlags through onHintChanged. invalidateAll uses bit 0x2, and executeBindings clears both
 * bits before running the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class PasswordFieldBinding extends ButtonRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per slot (4). Only slot 0, the root, declares an
        // include: layout generic_edittext_title, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"generic_edittext_title"}, new int[]{1}, new int[]{R.layout.generic_edittext_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPasswordHint, 2);
        sViewsWithIds.put(R.id.button, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PasswordFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, included binding at 1, tvPasswordHint at 2 and button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PasswordFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the included child binding.
        super(bindingComponent, root, 1
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[3]
            , (app.databinding.TextInputBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registers this as the child's containing binding. It is done before invalidateAll so the
        // child is linked when the first rebind is requested.
        setContainedBinding(this.presenterView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both it and this binding report pending work.
        presenterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone is enough to report true, even when this binding's flags
        // are zero.
        if (presenterView.hasPendingBindings()) {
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
        // Passes the same owner to the child, so observers in the included layout follow the same
        // lifecycle.
        presenterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included child. Any other id falls through to false.
                return onHintChanged((app.databinding.TextInputBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onHintChanged(app.databinding.TextInputBinding PresenterView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty (bit 0x1) and returns true. Other field ids
            // are ignored.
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
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first and the child is executed outside the lock, so a change
        // raised during the child's run sets a new bit instead of being wiped.
        ViewDataBinding.executeBindingsOn(presenterView);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

}
