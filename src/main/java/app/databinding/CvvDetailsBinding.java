/*
 * Binds a layout with a FrameLayout root, two grey RelativeLayout bars and a linear group holding
 * a CVV value and its label text. There are no variables or observed fields. Construction maps the
 * six views and requests a rebind, and executeBindings only resets the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

public class CvvDetailsBinding extends
        RelativeLayoutBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.greyBar1, 1);
        sViewsWithIds.put(R.id.greyBar2, 2);
        sViewsWithIds.put(R.id.cvvLayout, 3);
        sViewsWithIds.put(R.id.cvvValue, 4);
        // The label sits at slot 5 and the value at slot 4. The superclass is handed label, group,
        // value, then the two bars, so any change to the slot numbering must keep that call in
        // step.
        sViewsWithIds.put(R.id.cvvLabel, 5);
    }

    public CvvDetailsBinding(DataBindingComponent bindingComponent,
            View root) {
        // Six slots: the root at 0 and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public CvvDetailsBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a single full-invalidation bit, which executeBindings sets back to zero.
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
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables; every id is accepted.
        return true;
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
}
