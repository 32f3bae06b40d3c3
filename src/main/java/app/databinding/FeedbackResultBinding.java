/*
 * Binds a result screen to twelve mapped slots and a FrameLayout root. The screen holds a logo, a
 * screenshot area, a title, a description, an info box with reference and request-date rows, an OK
 * button and a send-feedback button. A RelocationViewModel can be set through setVariable under
 * variable id 23. executeBindings only clears mDirtyFlags, so no view is updated from that model
 * in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.relocation.RelocationViewModel;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class FeedbackResultBinding extends PlanDetailsBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.logo, 1);
        VIEWS_WITH_IDS.put(R.id.screenshotLayout, 2);
        VIEWS_WITH_IDS.put(org.xms.R.id.title, 3);
        VIEWS_WITH_IDS.put(R.id.description, 4);
        VIEWS_WITH_IDS.put(R.id.infoBox, 5);
        VIEWS_WITH_IDS.put(R.id.ReferenceLabel, 6);
        VIEWS_WITH_IDS.put(R.id.ReferenceInput, 7);
        VIEWS_WITH_IDS.put(R.id.requestLabel, 8);
        VIEWS_WITH_IDS.put(R.id.requestDate, 9);
        VIEWS_WITH_IDS.put(R.id.ok_button, 10);
        VIEWS_WITH_IDS.put(R.id.sendFeedback, 11);
    }

    /**
     * Overwritten in the constructor by invalidateAll, which uses 0x2 as this class's full-rebind
     * bit.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public FeedbackResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    public FeedbackResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order; for example, slot 7 is
        // ReferenceInput and slot 6 is ReferenceLabel, both AppCompatTextView, and slot 11 is the
        // sendFeedback DuButton.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (DuButton) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (DuButton) bindings[11]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    public void setViewModel(RelocationViewModel viewModel) {
        // Only stores the reference in the superclass field; it marks nothing dirty and requests
        // no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 23 leaves the model untouched and returns false, which tells the
        // caller that this binding has no such variable.
        if (23 == variableId) {
            setViewModel((RelocationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
