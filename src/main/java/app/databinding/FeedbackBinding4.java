/*
 * Binds a feedback screen whose root is a ScrollView, kept in its own scrollView field. The logo,
 * title, description, inner ConstraintLayout, list, guideline and two buttons are handed to the
 * superclass. mapBindings finds the views once through sViewsWithIds, where each id maps to a
 * fixed array slot. Nothing is bound from data: invalidateAll sets the single dirty bit 0x1 and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class FeedbackBinding4 extends FeedbackBindingBase2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 8 go to ids; slot 0 is left for the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_view, 1);
        sViewsWithIds.put(org.xms.R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.header_logo_guide_line, 6);
        sViewsWithIds.put(R.id.okay, 7);
        sViewsWithIds.put(R.id.sendFeedback, 8);
    }
    // views
    public final android.widget.ScrollView scrollView;

    public FeedbackBinding4(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the root ScrollView and 1 through 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FeedbackBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (DuButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (DuButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag the root carried from inflation, which mapBindings has already
        // read. setRootTag then attaches this binding to the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, because it requests a rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything; the flag mapping declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Only resets the dirty bit. No view is written, so a rebind has no visible effect here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
