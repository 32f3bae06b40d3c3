/*
 * Connects a plan layout with data and voice sections to its parent binding's fields and tracks a
 * pending rebind. mapBindings fills 13 slots: the root ConstraintLayout at 0 and twelve views
 * placed by VIEWS_WITH_IDS, among them two barriers and three RecyclerViews. The three-argument
 * constructor passes twelve slots to the parent and keeps the root here. It then calls
 * invalidateAll, so a binding pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class DataVoicePlanBinding extends FragmentBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.headerIcon, 1);
        VIEWS_WITH_IDS.put(R.id.headerTitle, 2);
        VIEWS_WITH_IDS.put(R.id.tvDataPrice, 3);
        // Barriers draw nothing but are still mapped, because the parent's constructor receives
        // them as fields.
        VIEWS_WITH_IDS.put(R.id.barrierData, 4);
        VIEWS_WITH_IDS.put(R.id.rvData, 5);
        VIEWS_WITH_IDS.put(R.id.ivIconVoice, 6);
        VIEWS_WITH_IDS.put(R.id.tvVoiceTitle, 7);
        VIEWS_WITH_IDS.put(R.id.tvVoiceAmount, 8);
        VIEWS_WITH_IDS.put(R.id.barrierVoice, 9);
        VIEWS_WITH_IDS.put(R.id.rvVoice, 10);
        VIEWS_WITH_IDS.put(R.id.rvBenefits, 11);
        VIEWS_WITH_IDS.put(R.id.tvRenewEveryWeeks, 12);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public DataVoicePlanBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The largest slot above is 12, so the array needs 13 entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    public DataVoicePlanBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, slot 4, the data barrier,
        // comes first, and root slot 0 is left out.
        super(bindingComponent, root, 0, (Barrier) bindings[4], (Barrier) bindings[9], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[6], (RecyclerView) bindings[11], (RecyclerView) bindings[5], (RecyclerView) bindings[10], (TextView) bindings[3], (AppCompatTextView) bindings[12], (TextView) bindings[8], (AppCompatTextView) bindings[7]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 1L; any nonzero value makes hasPendingBindings report true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized like the writers, so a flag set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
