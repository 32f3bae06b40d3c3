/*
 * Concrete binding for a channel list container with a title, a RecyclerView and a more-channels
 * text, all found by id when the layout is inflated. It declares no variables and no observed
 * fields, so binding work is only bookkeeping of mDirtyFlags under the instance lock.
 * invalidateAll marks the binding dirty and schedules a rebind, executeBindings clears the flag,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class ChannelListBinding2 extends OttChannelContainerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public ChannelListBinding2(DataBindingComponent root, View localFieldCount) {
        // Maps four slots: 0 is the root ConstraintLayout and 1 to 3 come from sViewsWithIds, so
        // the count must exceed the highest index registered there.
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

    public ChannelListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order: the RecyclerView from 2, then the more-channels
        // text from 3, then the title from 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvChannelList, 2);
        sViewsWithIds.put(R.id.tvMoreChannel, 3);
    }
}
