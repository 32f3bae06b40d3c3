/*
 * Binds a layout rooted at a ScrollView holding two guidelines, a logo image, a spacer, a title, a
 * description and a button. Each is passed by its array slot to FaqIntroBindingBase, and the
 * ScrollView is kept as scrollRoot. No variables are bound and no fields are observed. The dirty
 * mask therefore holds only the full-invalidation bit 0x1, which is set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class FaqIntroBinding extends app.databinding.FaqIntroBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The title's id comes from org.xms.R, not the app's R. The title view in the layout must
        // carry that exact id, or mapBindings leaves slot 5 empty.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_logo_guide_line, 1);
        sViewsWithIds.put(R.id.pay_guide_line, 2);
        sViewsWithIds.put(R.id.logo_view, 3);
        sViewsWithIds.put(R.id.title_margin, 4);
        sViewsWithIds.put(org.xms.R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.createAccount, 7);
    }


    // views
    @NonNull
    public final android.widget.ScrollView scrollRoot;

    /**
     * Starts at -1 so the binding is pending until the first pass. The constructor's invalidateAll
     * sets the mask to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FaqIntroBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven views with ids at 1 to 7.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FaqIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed local fields matches onFieldChange, which returns false for every input.
        super(bindingComponent, root, 0
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.legacy.widget.Space) bindings[4]
        );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is this binding's only dirty bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no child binding, so only the mask decides whether work is pending.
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
        // The pass only clears the mask. Nothing in the layout is set from data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
