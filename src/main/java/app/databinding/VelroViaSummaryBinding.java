/*
 * Binds the order summary screen. mapBindings fills twelve slots: the included pink top bar's
 * binding goes in slot 1 and ten views with ids go in slots 2 to 11. The private constructor
 * passes these to AbstractVelroViaSummaryBinding. The top bar binding is attached as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on
 * to it, so the bar rebinds with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of pre_to_post_order_summary. It binds no expressions and takes no variables; the
 * fragment fills the views.
 */
public class VelroViaSummaryBinding extends AbstractVelroViaSummaryBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included in the root (slot 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The array form allows several includes per parent. Here there is one, with its layout
        // name, target slot and layout resource at matching indices.
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1},
                new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryBenefits, 2);
        sViewsWithIds.put(R.id.summaryPrice, 3);
        sViewsWithIds.put(R.id.summaryOldPrice, 4);
        sViewsWithIds.put(R.id.summaryPlanText, 5);
        sViewsWithIds.put(R.id.summaryDowngradeLayout, 6);
        sViewsWithIds.put(R.id.summaryDowngradeText, 7);
        sViewsWithIds.put(R.id.summaryForeclosure, 8);
        sViewsWithIds.put(R.id.summaryTermsCheck, 9);
        sViewsWithIds.put(R.id.summaryTermsText, 10);
        sViewsWithIds.put(R.id.summarySubmit, 11);
    }

    // 0x1 top bar, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public VelroViaSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, which must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VelroViaSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the top bar include.
        super(bindingComponent, root, 1
                , (TopBarBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (CheckBox) bindings[9]
                , (TextView) bindings[10]
                , (DuButton) bindings[11]
                );
        ((View) bindings[0]).setTag(null);
        // Makes the top bar's requestRebind go through this binding, so a change in the bar
        // schedules this binding's pass instead of one of its own.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind and invalidates the bar too, because resetting this binding's
            // flags does not reset the bar's.
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first. When they are clear, pending work in the bar still counts.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar's LiveData bindings observe only with a lifecycle owner, so the owner is passed
        // on.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the top bar, and fieldId 0 is the all-fields change. Returning true tells the
        // library the change matters, so it requests a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the bar's pending bindings after clearing this binding's flags, since the bar's
        // pass is driven from here rather than scheduled on its own.
        executeBindingsOn(headerBinding);
    }
}
