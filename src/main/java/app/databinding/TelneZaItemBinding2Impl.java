/*
 * Concrete binding that maps six views by id into the array mapBindings returns and hands them to
 * TelneZaItemBinding2. It declares no variables, so its dirty flag only tracks whether
 * executeBindings has run since the last invalidateAll, and callers set the views' contents
 * directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/unbilled_usage_card_item: maps its views onto TelneZaItemBinding2.
 */
public class TelneZaItemBinding2Impl extends TelneZaItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the bindings array; the private constructor casts slots 1
        // to 6 by these numbers, so an id and its cast must change together.
        sViewsWithIds.put(R.id.imageView5, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvDateTime, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.unSubscribeVasServices, 6);
    }

    private long mDirtyFlags = -1L;

    public TelneZaItemBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: the root at slot 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TelneZaItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (MaterialButton) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, replacing the initial -1L.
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
        // False for every id, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flag makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
