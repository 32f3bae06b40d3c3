/*
 * Binds a layout rooted at a NestedScrollView that holds a title, a label, a bullet-point text and
 * an image button. mapBindings places each in a slot, and they are handed to
 * ImageButtonTextBinding. Nothing is bound or observed, so the dirty mask is the only state:
 * invalidateAll sets bit 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class BenefitsSheetBinding extends app.databinding.ImageButtonTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // sIncludes is null, so there are no included layouts. The ids below fill slots 1 to 4,
        // and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvBenefitsLabel, 2);
        sViewsWithIds.put(R.id.tvBulletPoints, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
    }


    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    /**
     * Starting at -1 makes hasPendingBindings true from construction. invalidateAll then narrows
     * the mask to 0x1.
     */
    public long mDirtyFlags = -1L;

    public BenefitsSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one more than the highest slot, 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BenefitsSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, so onFieldChange has nothing to dispatch
        // and always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so the pending state rests on the mask alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind only clears the mask. No view value is written, so the views keep whatever the
        // layout gave them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
