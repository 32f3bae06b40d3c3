/*
 * Binds the confirmation screen layout, whose root is a ScrollView, to the fields of
 * ActionBarBinding. The short constructor has mapBindings walk the inflated view tree into a
 * ten-slot array, with sViewsWithIds placing each view that has an id at its slot, and the long
 * constructor casts each slot into a superclass field. No variables or observed fields are
 * declared, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ConfirmationBinding extends ActionBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the numbers
        // run from 1 to 9, one less than the size 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_logo_guide_line, 1);
        sViewsWithIds.put(R.id.logo_view, 2);
        sViewsWithIds.put(R.id.title_margin, 3);
        sViewsWithIds.put(org.xms.R.id.title, 4);
        sViewsWithIds.put(R.id.tvConfirmation, 5);
        sViewsWithIds.put(R.id.login_margin, 6);
        sViewsWithIds.put(R.id.bConfirm, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.pbLoader, 9);
    }

    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor replaces
     * this with the single bit 0x1.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView rootScroll;

    public ConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DuButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.legacy.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.legacy.widget.Space) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds; its tag is cleared
        // because mapping is finished.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
