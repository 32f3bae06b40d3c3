/*
 * Binds a four-view row made of an icon and two text lines inside a LinearLayout, with no
 * variables or observed fields; its binding passes only clear the dirty flags. The constructor
 * maps the views once and exposes them through the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class PlanItemBinding extends AccountRowBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public PlanItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public PlanItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Index 0 is the LinearLayout root, found by its binding tag; the other three views come
        // from viewsWithIds.
        super(bindingComponent, view, 0, (AppCompatImageView) objects[1], (LinearLayout) objects[0], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2]);
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivPlanIcon, 1);
        viewsWithIds.put(R.id.tvPlanName, 2);
        viewsWithIds.put(R.id.tvContactInfo, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the only pending state this row has.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed slots, so no change is ever handled.
        return false;
    }

}
