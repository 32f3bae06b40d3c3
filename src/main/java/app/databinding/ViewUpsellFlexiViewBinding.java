/*
 * Binds an upsell view layout to typed fields of its base class, with no binding expressions: two
 * guidelines, a benefit text, a switch button and a separator. mapBindings fills a six-slot array
 * through sViewsWithIds, and the array constructor casts slots 4, 1, 2, 3 and 5 into the base
 * constructor. Slot 0, the root ConstraintLayout, is kept in this class's own field. Binding
 * passes only clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

public class ViewUpsellFlexiViewBinding extends UpsellFlexiViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids take slots 1 to 5 after the root at slot 0, so mapBindings gets a size of 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.right_guideline, 2);
        sViewsWithIds.put(R.id.tv_switch_benefit, 3);
        sViewsWithIds.put(R.id.btn_switch_flexi, 4);
        sViewsWithIds.put(R.id.view_separator, 5);
    }

    public ViewUpsellFlexiViewBinding(DataBindingComponent bindingComponent, View root) {
        // The second constructor receives the filled array and does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewUpsellFlexiViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 4 comes first because of the base constructor's parameter order;
        // the two guidelines follow from slots 1 and 2.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and the binding is then stored on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Every id is reported as set, though nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
