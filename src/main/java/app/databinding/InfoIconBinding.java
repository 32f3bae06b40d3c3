/*
 * Binds an icon-and-label layout whose two bound views fade with a progress value. setProgress
 * stores the float, sets dirty bit 0x1 and asks for a rebind; executeBindings then copies the
 * value into both views' alpha. invalidateAll sets bit 0x2 instead, and because executeBindings
 * tests the mask 0x3, either bit triggers the same alpha update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class InfoIconBinding extends BenefitsIconBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivInfo is found by id; slots 1 and 2 are filled from view tags, which is why the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.ivInfo, 3);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public InfoIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }

    public InfoIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.leadingIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With flags at 2, 2 & 0x3 = 2, so the next executeBindings applies mProgress even if
            // setProgress was never called.
            mDirtyFlags = 2;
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
        // The float cast unboxes, so a null value throws NullPointerException and a value that is
        // not a Float throws ClassCastException.
        if (6 == variableId) {
            setProgress((float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProgress(float Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float progress = this.mProgress;
        // After setProgress(0.5f) on a clean binding the flags are 1, and 1 & 0x3 = 1, so both
        // views get alpha 0.5.
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha appeared in API level 11, so older builds skip the fade.
            if (getBuildSdkInt() >= 11) {
                this.leadingIcon.setAlpha(progress);
                this.labelText.setAlpha(progress);
            }
        }
    }
}
