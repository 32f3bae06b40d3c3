/*
 * Shows one summary entry as two labels: the entry's key in the first and its value in the second.
 * Setting the summary, directly or through setVariable with id 14, stores it, marks bit 0x1 dirty
 * and schedules a rebind. invalidateAll marks bit 0x2. executeBindings takes and clears the flags
 * under the lock, then writes both labels when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import jalmevel.SummaryAdapter;

public class SelectedItemBinding extends SummaryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no ID table, so mapBindings fills slots 0 to 2 from the layout's view tags alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;

    public SelectedItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SelectedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted. Any other id returns false, telling the caller that this layout
        // does not declare it.
        if (14 == variableId) {
            setSummary((SummaryAdapter.SummaryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(SummaryAdapter.SummaryItem Summary) {
        this.mSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setSummary that arrives during the
            // writes below therefore sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryAdapter.SummaryItem summary = mSummary;
        java.lang.String summaryKey = null;
        java.lang.String summaryValue = null;

        // The 0x3 mask covers both the summary bit and the invalidate bit. For example, right
        // after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and with no summary set yet
        // both labels receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (summary != null) {
                // read summary.value
                summaryValue = summary.getValue();
                // read summary.key
                summaryKey = summary.getKey();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelOne, summaryKey);
            TextViewBindingAdapter.setText(this.labelTwo, summaryValue);
        }
    }
}
