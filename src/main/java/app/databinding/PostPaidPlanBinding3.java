/*
 * Binds a postpaid plan card whose container includes a follow-up extras layout. mapBindings
 * builds that layout into slot 2 as a ThreeTextBinding, which the superclass holds in the field
 * named viewModel. No variable is bound here, and executeBindings sets no view of its own: it
 * clears mDirtyFlags and runs the included binding's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner likewise act on this binding first and then forward to
 * viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamPolicyView;

public class PostPaidPlanBinding3 extends PrepaidPlanFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The size 20 equals the slot count passed to mapBindings. The include entry places the
        // layout inside the view in slot 1 and its binding in slot 2, so the ID table starts at 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(1, new String[]{"layout_extras_item_followup"}, new int[]{2},
                new int[]{R.layout.layout_extras_item_followup});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.clPostPaid, 3);
        VIEWS_WITH_IDS.put(R.id.tvPlanName, 4);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 5);
        VIEWS_WITH_IDS.put(R.id.tvDesc, 6);
        VIEWS_WITH_IDS.put(R.id.voiceSpamPolicyView, 7);
        VIEWS_WITH_IDS.put(R.id.ivDown, 8);
        VIEWS_WITH_IDS.put(R.id.vMainSeparator, 9);
        VIEWS_WITH_IDS.put(R.id.ic_more_menu, 10);
        VIEWS_WITH_IDS.put(R.id.llHidden, 11);
        VIEWS_WITH_IDS.put(R.id.left_guideline, 12);
        VIEWS_WITH_IDS.put(R.id.llContainer, 13);
        VIEWS_WITH_IDS.put(R.id.right_guideline, 14);
        VIEWS_WITH_IDS.put(R.id.actionContainer, 15);
        VIEWS_WITH_IDS.put(R.id.tvVasServices, 16);
        VIEWS_WITH_IDS.put(R.id.bRechargeNow, 17);
        VIEWS_WITH_IDS.put(R.id.bBuyBundles, 18);
        VIEWS_WITH_IDS.put(R.id.btnDuPay, 19);
    }

    public long mDirtyFlags = -1L;

    public PostPaidPlanBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    public PostPaidPlanBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is the CardView, and it is passed to the superclass rather than stored
        // here. The third argument, 1, is the count of observed local fields, matching the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[15]
                , (DuButton) bindings[18]
                , (DuButton) bindings[17]
                , (DuButton) bindings[19]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[10]
                , (ThreeTextBinding) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (Guideline) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (Guideline) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (MaterialButton) bindings[16]
                , (View) bindings[9]
                , (VoiceSpamPolicyView) bindings[7]
        );
        // Clears the mapping tags on the slot-1 container and the root card once mapBindings has
        // located them.
        this.planContainer.setTag(null);
        this.planCard.setTag(null);
        // Ties the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.viewModel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 is set only by onChangeIncludedBinding.
            mDirtyFlags = 0x2L;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the whole card.
        if (viewModel.hasPendingBindings()) {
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
                return onChangeIncludedBinding((ThreeTextBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true so that a rebind follows; any other field id
     * returns false and is ignored.
     */
    public final boolean onChangeIncludedBinding(ThreeTextBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first; the included layout's own views are then updated by this call.
        ViewDataBinding.executeBindingsOn(viewModel);
    }
}
