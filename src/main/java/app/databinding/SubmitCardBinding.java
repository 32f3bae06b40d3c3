/*
 * Concrete binding for a card with an image, a header, details text, a submit button and a loader,
 * all held inside a FrameLayout root. mapBindings gathers nine views into an array; the
 * constructor hands eight of them to the superclass in its parameter order and keeps the root as
 * its own field. No variables or expressions are bound, so the dirty flag only records whether a
 * rebind is queued.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class SubmitCardBinding extends BaseSubmitCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    static {
        includedLayouts = null;
        // Slots 1 to 8 come from these ids; slot 0 is the root, read directly by the constructor.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.cvParent, 1);
        viewIds.put(R.id.root, 2);
        viewIds.put(org.xms.R.id.image, 3);
        viewIds.put(R.id.LlText, 4);
        viewIds.put(R.id.header, 5);
        viewIds.put(R.id.details, 6);
        viewIds.put(R.id.submitButton, 7);
        viewIds.put(R.id.loader, 8);
    }

    public
    SubmitCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    public
    SubmitCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot numbers follow the layout, not the superclass parameters, so they appear here as 4,
        // 1, 6, 5, 3, 8, 2, 7; the 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing just resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
