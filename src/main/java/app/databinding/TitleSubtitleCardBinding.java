/*
 * Concrete binding for a MaterialCardView holding a title and a subtitle text, found by id when
 * the card is inflated. No variables or observed fields are declared, so binding reduces to
 * toggling mDirtyFlags under the instance lock. invalidateAll sets the flag and schedules a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.splash.R;

public class TitleSubtitleCardBinding extends DualTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with all bits set, so the binding reads as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;
    public final MaterialCardView mboundView0;

    public TitleSubtitleCardBinding(DataBindingComponent root, View localFieldCount) {
        // Three slots: the card at 0, tvTitle at 1 and tvSubTitle at 2.
        this(root, localFieldCount, ViewDataBinding.mapBindings(root, localFieldCount, 3, sIncludes, sViewsWithIds));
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

    public TitleSubtitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the subtitle from slot 2 first, then the title from slot 1.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears the mapping tag on the card root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
    }
}
