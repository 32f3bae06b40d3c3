/*
 * Binds a dialog layout under a ScrollView root: the root is placed in slot 0 and nine identified
 * views fill slots 1 to 9 for the superclass. No variables and no observable fields are declared,
 * so the only state is the dirty-flag word. invalidateAll sets that word to 1 and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class AmountDialogBinding2 extends SpacedRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.ScrollView mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The word is non-zero from construction (-1) or from invalidateAll (1) until
        // executeBindings sets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0; any non-zero value counts as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public AmountDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AmountDialogBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so each cast
        // must stay paired with its index.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.Space) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_logo_guide_line, 1);
        sViewsWithIds.put(R.id.logo_view, 2);
        sViewsWithIds.put(R.id.title_margin, 3);
        // This id comes from org.xms.R, while the other entries use the app's R class.
        sViewsWithIds.put(org.xms.R.id.title, 4);
        sViewsWithIds.put(R.id.infoBox, 5);
        sViewsWithIds.put(R.id.AmountMissingTV, 6);
        sViewsWithIds.put(R.id.CurrentAmountTV, 7);
        sViewsWithIds.put(R.id.ok_button, 8);
        sViewsWithIds.put(R.id.whiteBg, 9);
    }
}
