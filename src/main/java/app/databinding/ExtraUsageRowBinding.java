/*
 * Concrete binding for an extra-usage row: a RelativeLayout root holding a separator, a label and
 * an arrow icon, mapped by id when the row is inflated. It keeps no root field of its own, because
 * the root goes to the base class with the other views. There are no variables or observed fields,
 * so only mDirtyFlags changes, under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ExtraUsageRowBinding extends TelneZaItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public ExtraUsageRowBinding(DataBindingComponent root, View localFieldCount) {
        // Four slots: the root RelativeLayout at 0, the separator at 1, the label at 2 and the
        // arrow at 3.
        this(root, localFieldCount, ViewDataBinding.mapBindings(root, localFieldCount, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ExtraUsageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout from slot 0 is passed third, between the label and the
        // separator.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (AppCompatTextView) bindings[2], (RelativeLayout) bindings[0], (View) bindings[1]);
        // Clears the mapping tag on the base's container view before this binding is stored as the
        // root tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.vSeparator, 1);
        sViewsWithIds.put(R.id.tvExtraUsageLabel, 2);
        sViewsWithIds.put(R.id.arrowIcon, 3);
    }
}
