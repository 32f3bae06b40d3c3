/*
 * Binds an info popup: a scrolling block with a title, four descriptions, two pointer texts and a
 * close button, under a root ConstraintLayout. mapBindings fills ten slots, the constructor passes
 * nine to the parent and keeps slot 0 as the root, then tags it and marks the binding dirty.
 * setVariable accepts only the view model id and routes it to setViewModel, which only stores the
 * reference; executeBindings clears the flags without reading that model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class InfoPopupBindingImpl extends InfoPopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Nine id-mapped views in slots 1 to 9 plus the root in slot 0 give the count of 10 passed
        // to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollContent, 1);
        viewsWithIds.put(R.id.infoTitle, 2);
        viewsWithIds.put(R.id.infoDescription1, 3);
        viewsWithIds.put(R.id.infoDescription2, 4);
        viewsWithIds.put(R.id.infoPointer1, 5);
        viewsWithIds.put(R.id.infoPointer2, 6);
        viewsWithIds.put(R.id.infoDescription3, 7);
        viewsWithIds.put(R.id.infoDescription4, 8);
        viewsWithIds.put(R.id.close_button, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public InfoPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public InfoPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order: the close button from slot 9 comes first and the
        // scrolling block from slot 1 last.
        super(bindingComponent, root, 0
            , (DuButton) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; nothing in this class sets or tests 0x1, and any nonzero value is
                // enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the generated id of the view model variable
        if (23 == variableId) {
            setViewModel((info.InfoViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller learns the variable does not
            // belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null and replaces any earlier model; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable info.InfoViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
