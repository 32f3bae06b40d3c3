/*
 * Concrete binding for a download dialog with a title, a header and body text, a separator view
 * and a close image, mapped by id into six slots. It accepts one variable: setVariable routes id
 * 23 to setCallback, which stores the view model in the inherited viewModel field, and refuses
 * other ids. Dirty flags are kept under the instance lock, as in the other bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import networkusage.NetworkUsageAboutViewModel;

import org.xms.R;

public class DownloadDialogBinding extends DetailItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public DownloadDialogBinding(DataBindingComponent root, View localFieldCount) {
        // Six slots: the root at 0 and the five ids from sViewsWithIds at 1 to 5.
        this(root, localFieldCount, ViewDataBinding.mapBindings(root, localFieldCount, 6, sIncludes, sViewsWithIds));
    }

    public void setCallback(NetworkUsageAboutViewModel callback) {
        this.viewModel = callback;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 23 carries the view model set through setCallback.
        if (23 != variableId) {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        } else {
            setCallback((NetworkUsageAboutViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the base receives a field count of 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    public DownloadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: close image 5, header 2, text 3,
        // separator 4, title 1.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[4], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.download_header, 2);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.download_text, 3);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.separator1, 4);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.close_button, 5);
    }
}
