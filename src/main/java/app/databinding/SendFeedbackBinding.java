/*
 * Binds a five-view success screen with no variables or includes. The constructor finds the views
 * by id, passes them to RoamingSuccessBinding and marks itself dirty, and a rebind only clears
 * that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.RoamingSuccessBinding;
import lanmetec.duapp.splash.R;

/**
 * Binding of roaming_success_fragment: its views are found by id, and it has no variables to bind.
 */
public class SendFeedbackBinding extends RoamingSuccessBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 5 of a six-slot array. Slot 0 is the root, which has its tag
     * cleared but is not passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bundle_text, 1);
        sViewsWithIds.put(R.id.msisdn_text, 2);
        sViewsWithIds.put(R.id.commitment_cost_text, 3);
        sViewsWithIds.put(R.id.done_button, 4);
        sViewsWithIds.put(R.id.activate_roaming_button, 5);
    }

    /**
     * Starts at -1, the constructor's invalidateAll sets it to 1, and executeBindings sets it back
     * to 0. Inside this class it is only touched while holding the lock on this.
     */
    public long dirtyFlags = -1L;

    public SendFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SendFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are cast to Button, so those ids must name Buttons in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (Button) bindings[4], (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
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
            // Reading inside the lock sees the latest value written by invalidateAll or
            // executeBindings on another thread.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this binding has no variables to accept.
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
