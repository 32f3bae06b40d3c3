/*
 * Builds the binding of a list bottom sheet. It collects an edit text, a recycler view, a header
 * text and a constraint Group by id into slots 1 to 4, and keeps the root ConstraintLayout from
 * slot 0 in its own field. The other four go to the base constructor in that constructor's
 * parameter order, not in slot order. The only other state is a dirty flag: invalidateAll sets it,
 * executeBindings clears it, and setVariable returns false for every id.
 */
package databinding;

import android.util.SparseIntArray;
import app.databinding.BottomSheetCountryListBinding;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import lanmetec.duapp.splash.R;

/** Binds bottom_sheet_country_list: finds its views by id; the variables are held for the screen. */
public class ListErrorBindingImpl extends BottomSheetCountryListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.groupError, 4);
    }

    public ListErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the edit text, group, list and header in that order. So the group is read
        // from slot 4 before the list from slot 2, and a change to the id table must be matched
        // here by slot number, not by position.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (Group) bindings[4], (RecyclerView) bindings[2], (AppCompatTextView) bindings[3]);
        // The root view must be a ConstraintLayout, or this cast throws while the binding is being
        // built.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
