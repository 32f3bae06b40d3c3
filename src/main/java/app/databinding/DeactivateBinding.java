/*
 * Binds the deactivation screen's layout, which has no bound expressions or variables. mapBindings
 * walks the root view and puts each view whose id appears in viewsWithIds into the slot given
 * there. The constructor then hands those views upward as typed fields. After that, the only state
 * is mDirtyFlags: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.xms.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class DeactivateBinding extends DeactivateBaseBinding  {

    /**
     * With no included layouts, mapBindings gets null here and every slot holds a plain view.
     */
    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids start at 1; the 8 passed to mapBindings covers slots
        // 0 to 7.
        viewsWithIds = new SparseIntArray();
        // Only the title id comes from the first imported resource class; the ids below use the
        // fully named one.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(lanmetec.duapp.splash.R.id.tvDesc, 2);
        viewsWithIds.put(lanmetec.duapp.splash.R.id.guideline30, 3);
        viewsWithIds.put(lanmetec.duapp.splash.R.id.tvChooseLabel, 4);
        viewsWithIds.put(lanmetec.duapp.splash.R.id.rvOffers, 5);
        viewsWithIds.put(lanmetec.duapp.splash.R.id.tvNote, 6);
        viewsWithIds.put(lanmetec.duapp.splash.R.id.btnDeactivate, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public DeactivateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public DeactivateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 7,
        // btnDeactivate, goes first and slot 1, title, goes fourth. Each cast must match what the
        // layout puts in that slot. The leading 0 means no observed fields, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (DuButton) bindings[7]
            , (Guideline) bindings[3]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Returns true for any id and stores nothing.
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
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending mark.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
