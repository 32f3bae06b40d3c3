/*
 * Maps a layout with a LinearLayoutCompat root and two text views into TwoTextLinearBinding, with
 * no bound expressions or variables. invalidateAll and executeBindings only set and clear one
 * dirty bit, which hasPendingBindings reports.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class ContactUsBinding2 extends TwoTextLinearBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCantFindServiceLabel, 1);
        sViewsWithIds.put(R.id.contactUsLink, 2);
    }

    public ContactUsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The id table fills slots 1 and 2 and the root takes slot 0, hence an array of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContactUsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 2 first,
        // then slot 1, then the root in slot 0. Both text views share a type, so swapping them
        // would compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // container is the root passed in from slot 0. Its mapping tag is cleared once the lookup
        // is done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
