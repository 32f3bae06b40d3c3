/*
 * Binds a row layout rooted in a ConstraintLayout to a DuTextView, an AppCompatTextView, two
 * images and a guideline, all stored in GuidelineCardBinding fields. There is no variable or
 * observed field, so the only state is mDirtyFlags. invalidateAll sets it to 1 and schedules a
 * rebind, and executeBindings resets it to 0 under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuTextView;

public class VirginNumberItemBinding extends GuidelineCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the ids and the root takes slot 0, giving the 6 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_virgin_number, 1);
        sViewsWithIds.put(R.id.guideline6, 2);
        sViewsWithIds.put(R.id.image_status, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.image_quest, 5);
    }
    public long mDirtyFlags;

    public VirginNumberItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public VirginNumberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // Slot 0, the root, is passed fourth and is reached later as contentLayout; guideline6
        // from slot 2 is passed first.
        super(bindingComponent, root, 0, (Guideline) bindingLocals[2], (AppCompatImageView) bindingLocals[5], (AppCompatImageView) bindingLocals[3], (ConstraintLayout) bindingLocals[0], (AppCompatTextView) bindingLocals[4], (DuTextView) bindingLocals[1]);
        this.mDirtyFlags = -1;
        // Clears the mapping tag on the root before setRootTag records this binding there.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and the value is ignored.
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
