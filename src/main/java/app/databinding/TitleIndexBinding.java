/*
 * Binds a LinearLayout holding a title and six numbered text views, filling the fields that
 * GenericCheckMarkListBinding declares. The two-argument constructor maps eight slots and hands
 * them to the superclass, then clears the container tag, attaches itself to the root and marks
 * everything dirty. No variables or observables exist, so the rest of the cycle only sets and
 * clears a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class TitleIndexBinding extends GenericCheckMarkListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // tvTitle takes slot 1 and tvIndex1 to tvIndex6 take slots 2 to 7; with the root in slot
        // 0, that makes the 8 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvIndex1, 2);
        sViewsWithIds.put(R.id.tvIndex2, 3);
        sViewsWithIds.put(R.id.tvIndex3, 4);
        sViewsWithIds.put(R.id.tvIndex4, 5);
        sViewsWithIds.put(R.id.tvIndex5, 6);
        sViewsWithIds.put(R.id.tvIndex6, 7);
    }

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public TitleIndexBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TitleIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout (slot 0) and the numbered views (slots 2 to 7) go first, and the
        // title from slot 1 goes last, to match the superclass parameter order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the inherited container view's tag, which mapBindings no longer needs once the
        // views are found.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag reset happens; the views keep whatever text they already had.
            this.dirtyFlags = 0;
        }
    }
}
