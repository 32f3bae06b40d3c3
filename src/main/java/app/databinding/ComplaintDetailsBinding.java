/*
 * Casts the five id views that mapBindings collects into ComplaintDetailsBindingBase's fields and
 * tags the root with this binding. setVariable refuses every id and executeBindings binds nothing.
 * After construction, the dirty flag only moves from the one bit invalidateAll sets back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuButton;

/** Binds fragment_complaint_success: finds its views by id; the variables are held for the screen. */
public class ComplaintDetailsBinding extends ComplaintDetailsBindingBase {
    /**
     * There are no included layouts, so every slot after the root is a view found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the base constructor's parameter order, with slot 3 the DuButton and
        // the others AppCompatTextViews.
        sViewsWithIds.put(R.id.alternativeContactNumberText, 1);
        sViewsWithIds.put(R.id.complaintTypeText, 2);
        sViewsWithIds.put(R.id.doneButton, 3);
        sViewsWithIds.put(R.id.emailAddressText, 4);
        sViewsWithIds.put(R.id.numberFacingIssueText, 5);
    }

    public ComplaintDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ComplaintDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing on this screen is observed.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (DuButton) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag only marks it for mapBindings, so it is cleared once it has been
        // read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag inside the lock that its writers also take; there are no includes to
            // consult.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so any value passed in through setVariable is dropped.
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
