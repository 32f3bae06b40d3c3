/*
 * Binding for a titled list of six index text views, which it finds in one mapBindings pass and
 * passes to GenericCheckmarkListBinding. No values are bound: executeBindings only clears
 * dirtyFlags, which exists to answer hasPendingBindings. The root layout is not stored here, and
 * the constructor clears its tag through the inherited rootLayout field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class IndexListBinding2 extends GenericCheckmarkListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids go to slots 1 to 7, and slot 0 holds the root, so mapBindings is asked for eight
        // slots.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvIndex1, 2);
        sViewsWithIds.put(R.id.tvIndex2, 3);
        sViewsWithIds.put(R.id.tvIndex3, 4);
        sViewsWithIds.put(R.id.tvIndex4, 5);
        sViewsWithIds.put(R.id.tvIndex5, 6);
        sViewsWithIds.put(R.id.tvIndex6, 7);
    }

    public long dirtyFlags = -1L;



    public IndexListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IndexListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes first, the six index views in slots 2 to 7 follow, and the title in
        // bindings[1] goes last. This order follows the parent constructor's parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[1]
        );

        // rootLayout comes from the parent, so the super call must already have set it; otherwise
        // this line throws NullPointerException.
        this.rootLayout.setTag(null);




        setRootTag(root);

        // Marks the binding dirty so that one pass runs, after which hasPendingBindings returns
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Clearing the flags is the whole pass; nothing is written to the views.
            dirtyFlags = 0;
        }

    }
}
