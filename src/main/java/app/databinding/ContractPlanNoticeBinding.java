/*
 * Binds a plan-notice layout under a LinearLayoutCompat root, with a header, a radio selector and
 * a notice block. The short constructor maps seven views by id; the long one passes six of them to
 * the parent and keeps the root. No variables are bound, so each pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuRadioButton;

public class ContractPlanNoticeBinding extends PlanCancellationReasonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fills slots 1 to 6; slot 0 is the root, found without an id, which gives the seven slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContractHeader, 1);
        sViewsWithIds.put(R.id.planTitle, 2);
        sViewsWithIds.put(R.id.rbSelector, 3);
        sViewsWithIds.put(R.id.clNotice, 4);
        sViewsWithIds.put(R.id.ivNotice, 5);
        sViewsWithIds.put(R.id.tvNoticeTitle, 6);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayoutCompat rootLayout12;

    public ContractPlanNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ContractPlanNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own order, so slots are not passed in sequence: clNotice
        // from slot 4 goes first and llContractHeader from slot 1 third. Changing either order
        // without the other sends views to the wrong fields.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (DuRadioButton) bindings[3]
                , (TextView) bindings[6]
        );
        this.rootLayout12 = ((LinearLayoutCompat) bindings[0]);
        // Clears the root's plain tag before setRootTag links this binding to it.
        this.rootLayout12.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings tests none. It only needs a nonzero value
            // so that hasPendingBindings reports a pass is due.
            mDirtyFlags = 1;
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
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
