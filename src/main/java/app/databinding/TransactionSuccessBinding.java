/*
 * Maps the success screen's root and nine views by id into slots 0 to 9, and passes slots 1 to 9
 * to SuccessBaseBinding. Its only variable, vm, is stored by setVariable or setVm without setting
 * a flag or requesting a rebind. executeBindings only clears the dirty flag, so this binding never
 * writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import nordelio.NordeLioViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

import lanmetec.duapp.splash.BR;
import lanmetec.duapp.splash.R;

/**
 * Binding of layout/pre_post_success_fragment: maps its views onto SuccessBaseBinding and holds
 * the variables its screen sets.
 */
public class TransactionSuccessBinding extends SuccessBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its slot. The array passed to mapBindings has 10 entries, with slot 0 for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.planDetailsLayout, 3);
        sViewsWithIds.put(R.id.planTitleText, 4);
        sViewsWithIds.put(R.id.numberDetailsLayout, 5);
        sViewsWithIds.put(R.id.msisdnText, 6);
        sViewsWithIds.put(R.id.actionButton, 7);
        sViewsWithIds.put(R.id.feedbackButton, 8);
        sViewsWithIds.put(R.id.backButton, 9);
    }

    /**
     * -1 sets every bit, so a new binding reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TransactionSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TransactionSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (DuButton) bindings[7]
                , (DuButton) bindings[8]
                , (ImageView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules a pass. That pass only clears the flag.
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
        // Only the vm id is taken. The value is cast, so an object of another type throws
        // ClassCastException, and null is stored as null.
        if (BR.vm == variableId) {
            setVm((NordeLioViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(NordeLioViewModel vm) {
        // Only stores the model. No flag is set and no rebind is requested, so the views keep
        // whatever they showed.
        this.mVm = vm;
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
