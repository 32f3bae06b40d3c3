/*
 * Concrete binding for the recycler-with-arrows layout. Mapping fills four slots: 0 the root, 1
 * recycler_view, 2 prev_iv and 3 next_iv. The slots are handed to the superclass fields. The
 * layout has no variables or expressions, so invalidateAll only sets a bit and requests a rebind.
 * executeBindings only clears that bit.
 */
package app.databinding2;

import android.util.SparseIntArray;

import app.resources.ViewIds;

public class ImageRecyclerBindingImpl extends ImageRecyclerBinding  {



    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this tree.
        sIncludes = null;
        {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.recycler_view, 1);
            sViewsWithIds.put(ViewIds.prev_iv, 2);
            sViewsWithIds.put(ViewIds.next_iv, 3);
        }
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The single bit 1L marks a full invalidation. The -1 start is overwritten when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ImageRecyclerBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent,   android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,4, sIncludes,sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(  int variableId,   Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(  int localFieldId,   Object object,   int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    public ImageRecyclerBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent,   android.view.View root,   Object[] bindings) {
        // There are zero observed fields. The superclass takes next, previous and recycler in that
        // order, so slot 3 becomes nextIv and slot 2 becomes prevIv.
        super(bindingComponent, root, 0
            ,(com.google.android.material.imageview.ShapeableImageView) bindings[3]
            ,(com.google.android.material.imageview.ShapeableImageView) bindings[2]
            ,(com.dorvevia.bot.ui.widgets.BotRecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
