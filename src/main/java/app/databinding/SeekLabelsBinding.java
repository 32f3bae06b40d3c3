/*
 * Gives typed access to three label TextViews and their ConstraintLayout root, and binds no
 * values. The root from slot 0 goes to the superclass and is reached through the inherited
 * rootLayout, not through a field here.
 */
package app.databinding;

import android.view.View;

public class SeekLabelsBinding extends ThreeTextBinding4  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three labels take slots 1 to 3 in order, matching the order they are passed to the
        // superclass.
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.seek_label_0, 1);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.seek_label_1, 2);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.seek_label_2, 3);
    }

    public SeekLabelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SeekLabelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is set by the superclass constructor from bindings[0], so it can already be
        // used here.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
