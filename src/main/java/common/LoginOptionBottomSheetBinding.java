/*
 * Binds login_option_bottom_sheet in one pass: mapBindings walks the inflated root and fills a
 * six-slot array, with slot 0 the root and slots 1 to 5 the views listed in sViewsWithIds. The
 * private constructor then casts those slots into the public fields. The binding has no variables
 * or observed fields, so its dirty flag only records whether an empty rebind is pending.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of login_option_bottom_sheet: title, description, the two login choices and the close
 * button, found by id; it has no variables to bind.
 */
public class LoginOptionBottomSheetBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the indexes
     * the constructor reads, and the size 6 passed to mapBindings is one more than the highest
     * slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.btnPositive, 3);
        sViewsWithIds.put(R.id.btnNegative, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
    }

    public final TextView tvTitle;
    public final TextView tvDescription;
    public final Button btnPositive;
    public final Button btnNegative;
    public final ImageView btnClose;
    private long dirtyFlags = -1L;

    public LoginOptionBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginOptionBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvTitle = (TextView) bindings[1];
        tvDescription = (TextView) bindings[2];
        btnPositive = (Button) bindings[3];
        btnNegative = (Button) bindings[4];
        btnClose = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flag.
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
            // Any nonzero flag counts as pending, including the initial -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
