/*
 * Binds a scrolling screen with a title, an image, five title and description text pairs, a note
 * and an apply button, plus a top bar container that holds one included layout. The short
 * constructor maps the tree into eighteen slots, casts each one to its typed superclass field,
 * registers the include and invalidates everything. Dirty bits come from invalidateAll or from
 * changes the include reports. executeBindings clears them and runs the include's bindings, and
 * hasPendingBindings and setLifecycleOwner also reach into the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.fenreren.renewal.MnmiRenewalViewModel;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class CreditBenefitsBinding extends AbstractCreditBenefitsBinding {

    //region declarations
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside view slot 1, the top bar container, and its binding takes slot
        // 2; slot 0 is the scroll view root.
        sIncludes.setIncludes(1, new String[]{"top_bar_left_indicator_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_left_indicator_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 17 hold the views found by id; the benefit pairs are not numbered in order,
        // e.g. Title2 is slot 14 while Title3 is slot 8.
        sViewsWithIds.put(R.id.rootCl, 3);
        sViewsWithIds.put(org.xms.R.id.image, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvFABCreditBenefitTitle1, 6);
        sViewsWithIds.put(R.id.tvFABCreditBenefitDesc1, 7);
        sViewsWithIds.put(R.id.tvFABCreditBenefitTitle3, 8);
        sViewsWithIds.put(R.id.tvFABCreditBenefitDesc3, 9);
        sViewsWithIds.put(R.id.tvFABCreditBenefitTitle4, 10);
        sViewsWithIds.put(R.id.tvFABCreditBenefitDesc4, 11);
        sViewsWithIds.put(R.id.tvFABCreditBenefitTitle5, 12);
        sViewsWithIds.put(R.id.tvFABCreditBenefitDesc5, 13);
        sViewsWithIds.put(R.id.tvFABCreditBenefitTitle2, 14);
        sViewsWithIds.put(R.id.tvFABCreditBenefitDesc2, 15);
        sViewsWithIds.put(R.id.tvFABCreditBenefitNote, 16);
        sViewsWithIds.put(R.id.btnApplyNow, 17);
    }

    /**
     * Bit 0x1 marks a change in the included indicator and 0x4 a full invalidation; -1 keeps
     * pending bindings reported until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;

    //endregion
    //region Constructors

    public CreditBenefitsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    //endregion
    //region Overrides

    public CreditBenefitsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed. The argument order follows the superclass parameter list,
        // not slot order, so each cast must match its slot in sViewsWithIds, e.g. btnApplyNow is
        // slot 17.
        super(bindingComponent, root, 1
                , (DuButton) bindings[17]
                , (ConstraintLayout) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (TopBarLeftIndicatorLayoutPinkbgBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Slots 0 and 1 have no entry in sViewsWithIds and are found through their layout tags, so
        // those tags are cleared once the views are mapped.
        this.topBarContainer.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setContainedBinding(leftIndicator);
        this.setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(MnmiRenewalViewModel ViewModel) {
        // Only stores the reference in the inherited field; no dirty bit is set and no rebind is
        // requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the next pass rebinds it in full rather than only
        // this binding.
        leftIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers waiting on this binding
        // also wait for the top bar indicator.
        if (leftIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 21 is the only one accepted; any other id returns false.
        if (21 == variableId) {
            setViewModel((MnmiRenewalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLeftIndicator((TopBarLeftIndicatorLayoutPinkbgBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLeftIndicator(TopBarLeftIndicatorLayoutPinkbgBinding LeftIndicator, int fieldId) {
        // Only field id 0, the all-properties change, sets the include's bit; other field ids
        // return false.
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
        ViewDataBinding.executeBindingsOn(leftIndicator);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes lifecycle-aware data with the same owner as this
        // screen.
        leftIndicator.setLifecycleOwner(lifecycleOwner);
    }
    //endregion
}
