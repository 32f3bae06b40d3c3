/*
 * Binds a confirmation layout whose root is a ScrollView. The first constructor walks the view
 * tree into a nine-slot array; the second casts each slot and hands the views to the parent, then
 * tags the root and schedules a first pass. No variables are bound, so a pass only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ConfirmationBinding3 extends ActivityForcedLogoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for mapBindings. Slot 0 is kept for the root, so these ids fill
     * slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_logo_guide_line, 1);
        sViewsWithIds.put(R.id.logo_view, 2);
        sViewsWithIds.put(R.id.title_margin, 3);
        sViewsWithIds.put(org.xms.R.id.title, 4);
        sViewsWithIds.put(R.id.tvConfirmation, 5);
        sViewsWithIds.put(R.id.tvConfirmation1, 6);
        sViewsWithIds.put(R.id.login_margin, 7);
        sViewsWithIds.put(R.id.bConfirm, 8);
    }

    /**
     * A nonzero value means a rebind is due. invalidateAll at the end of the constructor replaces
     * this starting value with 1.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ScrollView scrollView;

    public ConfirmationBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ConfirmationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: the button from slot 8
        // goes first and the guideline from slot 1 second.
        super(bindingComponent, root, 0
                , (DuButton) bindings[8]
                , (Guideline) bindings[1]
                , (Space) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (Space) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
        );
        this.scrollView = ((ScrollView) bindings[0]);
        // Clears the plain tag that was read while the root was mapped into slot 0.
        this.scrollView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
