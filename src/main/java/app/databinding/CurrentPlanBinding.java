/*
 * Binds a LinearLayoutCompat screen with a header, labels, a plan card, a benefits RecyclerView
 * and a continue button, plus one included top bar layout. The short constructor maps the tree
 * into nine slots, registers the top bar as a contained binding and invalidates. Later dirty bits
 * come from invalidateAll or from top bar changes, and executeBindings clears them and runs the
 * top bar's bindings. The include's layout file is top_bar_layout_pinkbg, while its binding type
 * is TopBarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class CurrentPlanBinding extends AbstractCurrentPlanBinding {

    //region declarations

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 0, the root, and its binding takes slot 1; the views found
        // by id fill slots 2 to 8.
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerHolder, 2);
        sViewsWithIds.put(R.id.tvYourCurrentPlanLabel, 3);
        sViewsWithIds.put(R.id.tvRules, 4);
        sViewsWithIds.put(R.id.clCurrentPlan, 5);
        sViewsWithIds.put(R.id.tvT1, 6);
        sViewsWithIds.put(R.id.rvBenefits, 7);
        sViewsWithIds.put(R.id.btnContinue, 8);
    }

    /**
     * Here the full-invalidation bit is 0x2, directly above the top bar's 0x1, since there is only
     * one watched field; -1 keeps pending true until the constructor runs.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    //endregion
    //region Constructors

    public CurrentPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    //endregion
    //region Overrides
    public CurrentPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (DuButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (TopBarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // This class holds the root itself rather than passing it to the superclass, and clears
        // its layout tag after the superclass call.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(topBar);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The top bar is invalidated before scheduling, so the next pass rebinds it in full as
        // well.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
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
            case 0:
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // Only field id 0, the all-properties change, dirties bit 0x1; other field ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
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
        // Runs the top bar's pending bindings inside this pass, so it never lags behind the
        // screen.
        ViewDataBinding.executeBindingsOn(topBar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }
    //endregion
}
