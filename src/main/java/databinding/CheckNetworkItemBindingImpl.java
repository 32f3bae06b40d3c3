/*
 * Builds the binding for one inflated menu row. It collects seven views by id into fixed slots of
 * an eight-entry array, with the root at slot 0, and passes them to the base constructor cast to
 * the types it expects. The only state the binding keeps is a dirty flag: invalidateAll sets it
 * and executeBindings clears it. It accepts no variable and watches no observable field, so a
 * rebind changes nothing on screen.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.databinding.BaseRecyclerMenuItemBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/base_recycler_menu_item: maps its views onto BaseRecyclerMenuItemBinding.
 */
public class CheckNetworkItemBindingImpl extends BaseRecyclerMenuItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot the private constructor reads. For example, titleTextView goes
        // to slot 5 and reaches the base as an AppCompatTextView, so renumbering an entry here
        // means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowRightImageView, 1);
        sViewsWithIds.put(R.id.countItemSelectionTextView, 2);
        sViewsWithIds.put(R.id.subTitleTextView, 3);
        sViewsWithIds.put(R.id.ivItemView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.itemSelectermages, 6);
        sViewsWithIds.put(R.id.tariffSeparator, 7);
    }

    private long mDirtyFlags = -1L;

    public CheckNetworkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CheckNetworkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot stays null when its id is not found under the root. A view whose class does not
        // fit its cast fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (ImageView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
