/*
 * Binds a filter bottom-sheet layout inside a NestedScrollView. It has a header with a title and a
 * close icon, four rows each with a container, a radio button and a label, and a footer with reset
 * and apply controls. The short constructor maps 22 slots by id; the long one hands 21 of them to
 * the parent and keeps the root. A DefaultBottomSheet can be attached as variable 21, but no pass
 * reads it, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import app.telnenor.sheet.DefaultBottomSheet;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuRadioButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class FilterBinding extends FilterBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 21 in layout order. Slot 0 is the root, so mapBindings below needs
        // 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.tbTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.contractHolder, 5);
        sViewsWithIds.put(R.id.flexibleMinConstraitL, 6);
        sViewsWithIds.put(R.id.flexibleMinRadioBt, 7);
        sViewsWithIds.put(R.id.flexibleMinTV, 8);
        sViewsWithIds.put(R.id.nationConstraitL, 9);
        sViewsWithIds.put(R.id.natinalMinRadioBt, 10);
        sViewsWithIds.put(R.id.natinalMinTV, 11);
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.twentyFourMonthsConstraitL, 13);
        sViewsWithIds.put(R.id.twoYearMelnoTorBt, 14);
        sViewsWithIds.put(R.id.twoYearContractTV, 15);
        sViewsWithIds.put(R.id.twelveMonthsConstraitL, 16);
        sViewsWithIds.put(R.id.yearMelnoTorBt, 17);
        sViewsWithIds.put(R.id.yearContractTV, 18);
        sViewsWithIds.put(R.id.clBottomLayout, 19);
        sViewsWithIds.put(R.id.tvResetFilter, 20);
        sViewsWithIds.put(R.id.btnApply, 21);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final NestedScrollView scrollView;

    public FilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: btnApply from slot 21 goes first
        // and clBottomLayout from slot 19 second. Each cast must match the view type declared in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (DuButton) bindings[21]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (DuRadioButton) bindings[7]
                , (DuTextView) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (DuRadioButton) bindings[10]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[20]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[13]
                , (DuRadioButton) bindings[14]
                , (DuTextView) bindings[15]
                , (View) bindings[4]
                , (View) bindings[12]
                , (DuRadioButton) bindings[17]
                , (DuTextView) bindings[18]
        );
        this.scrollView = ((NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 rather than 1 makes no difference here, because executeBindings tests no bit
            // before clearing.
            mDirtyFlags = 2;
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
        // Only id 21 is accepted; any other id returns false. A non-null value of another type
        // makes the cast throw ClassCastException.
        if (21 == variableId) {
            setFilterModel((DefaultBottomSheet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the sheet only. It sets no dirty bit, requests no rebind and notifies no property
     * change, so views do not update from this call.
     */
    public void setFilterModel(@Nullable DefaultBottomSheet FilterModel) {
        this.filterModel = FilterModel;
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
        // Clears the flag; no view reads filterModel during a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
