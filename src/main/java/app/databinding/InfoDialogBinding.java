/*
 * Binds an info dialog with a close icon, title, divider, info list and two buttons, and holds a
 * CustomerRequestViewModel passed in through setVariable or setViewModel. The root
 * LinearLayoutCompat is kept in rootLayout, while the other views go to the superclass. The view
 * model is stored but not read by executeBindings, which only clears the dirty flags. Setting it
 * marks no flag and requests no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import app.nortatra.CustomerRequestViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class InfoDialogBinding extends RecyclerButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.v1Divider, 3);
        sViewsWithIds.put(R.id.rvInfo, 4);
        sViewsWithIds.put(R.id.btnPrimary, 5);
        sViewsWithIds.put(R.id.btnSecond, 6);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public InfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DuButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (DuTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's inflation tag is cleared once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this layout's mapping, bit 0x2 is the full-invalidation flag and bit 0x1
                // belongs to viewModel, so invalidation uses the higher bit.
                mDirtyFlags = 0x2L;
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
        // Only id 21 is recognised. Any other id returns false, telling the caller this binding
        // has no such variable. With id 21, a value of another type fails the cast with a
        // ClassCastException.
        if (21 == variableId) {
            setViewModel((CustomerRequestViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(CustomerRequestViewModel ViewModel) {
        // Stores the reference only. The 0x1 viewModel bit is not set and requestRebind is not
        // called.
        this.viewModel = ViewModel;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are dropped together, since neither leads to a view update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
