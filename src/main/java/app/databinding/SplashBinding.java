/*
 * Binds a ConstraintLayout screen to typed fields through twelve slots: six guidelines, a logo
 * image, two text views, a button and a progress bar. No variables or observable fields exist. The
 * dirty-flag word starts at -1, invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings only sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class SplashBinding extends ProgressGuideBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0; a non-zero word means a pass is pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ignores the value and returns true for any id.
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SplashBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass's parameter order (slot 10 first, then 5, 7 and 11), so
        // the casts must stay paired with those indices.
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines take slots 1 to 6; the remaining views take 7 to 11.
        sViewsWithIds.put(R.id.top_guideline0, 1);
        sViewsWithIds.put(R.id.top_guideline, 2);
        sViewsWithIds.put(R.id.top_guideline2, 3);
        sViewsWithIds.put(R.id.top_guideline3, 4);
        sViewsWithIds.put(R.id.left_guideline1, 5);
        sViewsWithIds.put(R.id.right_guideline1, 6);
        sViewsWithIds.put(R.id.logo_view, 7);
        sViewsWithIds.put(R.id.tvTitleMsg, 8);
        sViewsWithIds.put(R.id.tvDetailMsg, 9);
        sViewsWithIds.put(R.id.bLoginRegister, 10);
        sViewsWithIds.put(R.id.pbSearching, 11);
    }
}
