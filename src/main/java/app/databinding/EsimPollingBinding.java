/*
 * Binds a layout whose views are a title, a progress bar, an image and a status message under a
 * ConstraintLayout root. mapBindings places the root in slot 0 and the four id-mapped views in
 * slots 1 to 4; the second constructor passes those four to the parent and keeps the root itself.
 * _dirtyFlags, read and written under the instance lock, is the only state: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class EsimPollingBinding extends EsimPollingStatusBinding  {
    
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0; the parent receives no typed reference to it, so this
     * subclass holds it.
     */
    public final ConstraintLayout mboundView0;

    public long _dirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.pbLoading, 2);
        sViewsWithIds.put(R.id.qrImageView, 3);
        sViewsWithIds.put(R.id.esimPollingStatusMessage, 4);
    }
    public EsimPollingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: one for the root plus one for each of the four ids in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    public EsimPollingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent argument order is message, progress bar, image, title, which is slots 4, 2, 3, 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ProgressBar) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        this._dirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag attaches the binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // A single bit marks the binding dirty; hasPendingBindings reports true until
                    // executeBindings resets it to zero.
                    _dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
}
