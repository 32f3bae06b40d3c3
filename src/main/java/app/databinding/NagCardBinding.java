/*
 * A concrete binding that finds the dropdown message item's views and hands them to
 * DropdownMsgItemBinding. mapBindings walks the inflated tree once and fills a ten-slot array,
 * with slot 0 holding the root and slots 1 to 9 holding the views listed in sViewsWithIds. The
 * private constructor casts each slot to the type its parent expects. No variable is bound, so the
 * dirty-flag cycle only sets and clears its flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/dropdown_msg_item: maps its views onto DropdownMsgItemBinding.
 */
public class NagCardBinding extends DropdownMsgItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array. A number here must match the
        // index the private constructor casts, and the count of 10 passed to mapBindings must
        // exceed the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomGuideline, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.startGuideline, 3);
        sViewsWithIds.put(R.id.topGuideline, 4);
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.descriptionText, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    /**
     * Starts at -1, with all bits set. invalidateAll in the constructor replaces it with 1, and
     * executeBindings clears it to 0, after which hasPendingBindings reports false until the next
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NagCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NagCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Space) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[9]);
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
