/*
 * Binds a layout whose root is a LinearLayout and whose nine named views are found by id.
 * mapBindings fills a ten-slot array: slot 0 is the root and slots 1–9 come from the id table. The
 * constructor casts the slots in order onto the parameters of ListScreenBinding4. The layout has
 * no variables, so the dirty bit only carries the binding through one empty bind pass after each
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import lanmetec.duapp.splash.R;

/** Binds fragment_data_voice_icp to ListScreenBinding4: its views by id, its includes as their bindings. */
public class CountrySelectionBinding2 extends ListScreenBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps each view id to its slot in the array mapBindings returns. Slot 0 is taken by the
     * root, so the numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // The slot numbers must match the indices the constructor casts. If an entry were
        // renumbered, the super call would get the wrong view, or a ClassCastException.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.primaryList, 3);
        sViewsWithIds.put(R.id.secondaryList, 4);
        sViewsWithIds.put(R.id.filterSpinner, 5);
        sViewsWithIds.put(R.id.firstLabel, 6);
        sViewsWithIds.put(R.id.secondLabel, 7);
        sViewsWithIds.put(R.id.thirdLabel, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }

    public CountrySelectionBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots: one for the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CountrySelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1]..bindings[9] go to the super parameters in order. Each cast fails at
        // construction if the layout's view at that id has another type.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (Spinner) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9]);
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the tag the layout left on the root, which mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; setting it marks the whole binding as stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // This delegates unchanged, since there is no LiveData for the owner to drive.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // It returns false for every id. The layout declares no variables, so callers learn the id
        // was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is all a bind pass does.
            mDirtyFlags = 0;
        }
    }
}
