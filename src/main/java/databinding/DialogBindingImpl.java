/*
 * Builds the binding of a bottom sheet layout. mapBindings collects the action button, banner
 * image and terms text by id into slots 1 to 3 of a four-entry array, with the root at slot 0, and
 * the private constructor casts them for the base binding. Calling invalidateAll from the
 * constructor marks the binding dirty and requests a rebind. That rebind only clears the flag,
 * since the binding has no variable.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import app.databinding.BottomsheetDuPayDownloadBinding;
import splash.duapp.lanmetec.customviews.DuButton;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/bottomsheet_du_pay_download: maps its views onto
 * BottomsheetDuPayDownloadBinding.
 */
public class DialogBindingImpl extends BottomsheetDuPayDownloadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id must be a DuButton, because the private constructor casts slot 1
        // to that class.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.bannerImage, 2);
        sViewsWithIds.put(R.id.termsText, 3);
    }

    private long mDirtyFlags = -1L;

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the binding tracks, which fits onFieldChange
        // ignoring every change.
        super(bindingComponent, root, 0
                , (DuButton) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
