/*
 * Binds a dialog layout whose root is a LinearLayoutCompat holding three DuTextView views, with no
 * binding expressions to evaluate. The constructor maps the views into a four-slot array, hands
 * the text views to the superclass and schedules one rebind. After that, executeBindings only
 * clears the dirty bits. A dialog model can be supplied through setVariable, which stores it for
 * the superclass to hold.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

public class ConfirmDialogBinding2 extends
        ThreeTextBinding3 {

    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the title,
     * question and cancel texts land in slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat rootLayout;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDialogTitle, 1);
        sViewsWithIds.put(R.id.tv_confirm_quest, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent,
            View root) {
        // The size 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 0 is the count of observed fields. The superclass takes the views in reverse slot
        // order, with cancel first.
        super(bindingComponent, root, 0
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[3]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[2]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[1]
                );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. It replaces the initial -1, so
                // hasPendingBindings reports true until the first executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id for the dialog model. Any other id returns false, so the caller
        // knows the variable was not taken.
        if (21 == variableId) {
            setDialogModel((mnmi.renewal.MnmiBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogModel(mnmi.renewal.MnmiBottomSheetViewModel DialogModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so nothing in the
        // views changes here.
        this.mDialogModel = DialogModel;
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
}
