/*
 * Binds a data-progress panel made of a wave loading view, a label and a value text inside a root
 * ConstraintLayout. mapBindings gathers the views into four slots; the constructor casts them,
 * passes three to the parent and keeps the root as its own field before tagging it and marking the
 * binding dirty. Nothing is bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuTextView;
import splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView;

public class DataProgressBindingImpl extends WaveLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Three id-mapped views in slots 1 to 3 plus the root in slot 0 give the count of 4 passed
        // to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.waveProgress, 1);
        viewsWithIds.put(R.id.dataProgressLabel, 2);
        viewsWithIds.put(R.id.dataProgressValue, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DataProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public DataProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: label from slot 2, then value from slot 3, then
        // the wave view from slot 1.
        super(bindingComponent, root, 0
            , (DuTextView) bindings[2]
            , (DuTextView) bindings[3]
            , (WaveLoadingView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Cleared before setRootTag so that, if this layout is the root view, the binding
        // reference set next is kept.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at first, but invalidateAll in the constructor body runs after this initializer and
     * sets it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
