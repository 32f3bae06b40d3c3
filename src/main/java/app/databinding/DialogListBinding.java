/*
 * Binds a dialog layout of two DuTextViews, a plain View, an image, a RecyclerView and a DuButton
 * onto DetailsRecyclerBinding. It accepts one variable, a CustomerRequestViewModel. The variable
 * is only stored by setCallback, and executeBindings reads nothing from it. So the dirty flags
 * cycle as in a layout without expressions: invalidateAll sets a bit and schedules a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import app.nortatra.CustomerRequestViewModel;

import lanmetec.duapp.splash.R;

public class DialogListBinding extends DetailsRecyclerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDialogTitle, 1);
        sViewsWithIds.put(R.id.v1Divider, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvDialogDesc, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.btnPrimary, 6);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public DialogListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views in its own parameter order, which differs from slot order. The
        // two DuTextViews come from slots 4 and 1, and swapping them would compile but bind the
        // wrong views.
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[4]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses bit 0x2 here rather than 0x1. Any nonzero value is enough for
                // hasPendingBindings to report pending work.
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
        // Only variable id 21 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type fails at the cast.
        if (21 == variableId) {
            setCallback((CustomerRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(CustomerRequestViewModel viewModel) {
                // Stores the reference only: no dirty bit is set and no rebind is requested. This
                // matches executeBindings, which reads nothing from it.
                this.viewModel = viewModel;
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
