/*
 * Binds a landline contract card row with an icon, a column of title and call-pack texts, a next
 * arrow and two separators. The constructor maps nine views by id and passes all of them, root
 * included, to the superclass. It then clears the root's tag, tags the root with this binding and
 * invalidates. No variables or observed fields exist, so dirtyFlags is set once by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class LandlineContractCardItemBinding extends LandlineContractCardBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // sSeparator takes slot 1 and vSeparator slot 8. Both are passed as plain View, the first
        // before the texts and the second last.
        viewsWithIds.put(R.id.sSeparator, 1);
        viewsWithIds.put(R.id.ivIcon, 2);
        viewsWithIds.put(R.id.llTextContainer, 3);
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.tvLocalCalls, 5);
        viewsWithIds.put(R.id.tvWorldCallingPack, 6);
        viewsWithIds.put(R.id.ivNext, 7);
        viewsWithIds.put(R.id.vSeparator, 8);
    }

    public LandlineContractCardItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public LandlineContractCardItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 goes to the superclass here, and this class declares no root field, so this.root
        // below is inherited.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (android.widget.LinearLayout) bindings[3], (android.view.View) bindings[1], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.view.View) bindings[8]);

        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // From here until executeBindings runs, hasPendingBindings returns true.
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
    public boolean setVariable(int id, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
