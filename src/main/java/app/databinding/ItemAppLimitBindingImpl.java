/*
 * Connects the views of an app usage-limit row to the fields of LimitUsageAppBinding and performs
 * no data binding of its own. The public constructor walks the inflated tree once through
 * mapBindings, hands the found views to the parent by slot number, tags the root and marks the
 * binding dirty. executeBindings then only clears the dirty flag, because setVariable accepts no
 * variable and no field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/item_limit_usage_app: maps its views onto LimitUsageAppBinding.
 */
public class ItemAppLimitBindingImpl extends LimitUsageAppBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.enableSwitch, 3);
        sViewsWithIds.put(R.id.appNameText, 4);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll narrows the
     * flags to 1 and executeBindings clears them to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAppLimitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus the four ids registered above. The count must be larger than
        // the highest slot number used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAppLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (ProgressBar) bindings[2]
                , (SwitchCompat) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the library's lookup from a view back to its
        // binding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In this class the dirty flags are read and written only under this object's lock.
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling callers that no variable was applied, because this
        // row declares none.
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
