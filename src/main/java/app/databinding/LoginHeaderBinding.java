/*
 * Binds a header layout of guidelines, spacers, a logo, a title, a confirm button and a close
 * icon, with a frame layout as root. All eleven views are located by ID, so no binding tags or
 * includes are involved, and the layout has no variables or expressions. The constructor passes
 * the views to the parent, clears the root's tag and registers itself on the root. The other
 * methods only keep the one dirty flag.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class LoginHeaderBinding extends ButtonGuidelinesBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The IDs fill slots 1 to 11 in the order they are declared. The title's ID comes from the
     * imported org.xms.R; every other ID comes from the app's R.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_outer_guideline, 1);
        sViewsWithIds.put(R.id.right_outer_guideline, 2);
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.right_guideline, 4);
        sViewsWithIds.put(R.id.header_logo_guide_line, 5);
        sViewsWithIds.put(R.id.logo_view, 6);
        sViewsWithIds.put(R.id.title_margin, 7);
        sViewsWithIds.put(org.xms.R.id.title, 8);
        sViewsWithIds.put(R.id.login_margin, 9);
        sViewsWithIds.put(R.id.bConfirm, 10);
        sViewsWithIds.put(R.id.ivClose, 11);
    }

    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout mboundView0;

    public LoginHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Twelve slots: the root at 0 plus the eleven ID-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LoginHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent's parameter order differs from slot order: the button at slot 10 comes first
        // and the title at slot 8 near the end. Any edit must keep each cast aligned with its
        // slot.
        super(bindingComponent, root, 0
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.Space) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.Space) bindings[7]
        );
        // initialize
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the marker tag from the root before setRootTag attaches this binding to it.
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets the only flag.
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
        boolean variableSet = true;
        // Reports any ID as set while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared; there are no view updates to perform.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
