/*
 * Binds the postpaid plan card layout. mapBindings collects twenty-two slots, with the CardView
 * root at slot 0 and twenty-one views found by id, and the constructor passes all of them to
 * HybridPlanBinding. No rootLayout field is kept: the root card goes to the superclass, and the
 * inherited planCard then has its tag cleared. No variables or observed fields exist, so
 * mDirtyFlags only records the first bind pass scheduled by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class PostPaidPlanBinding extends HybridPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 21 with no gaps, and the count 22 passed to mapBindings leaves slot
        // 0 for the root. Adding a view means adding a slot here, raising that count and inserting
        // its cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPostPaid, 1);
        sViewsWithIds.put(R.id.tvPlanName, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.voiceSpamPolicyView, 5);
        sViewsWithIds.put(R.id.ivDown, 6);
        sViewsWithIds.put(R.id.vMainSeparator, 7);
        sViewsWithIds.put(R.id.ic_more_menu, 8);
        sViewsWithIds.put(R.id.llHidden, 9);
        sViewsWithIds.put(R.id.clHidden, 10);
        sViewsWithIds.put(R.id.left_guideline, 11);
        sViewsWithIds.put(R.id.voiceSpamBlackPointsView, 12);
        sViewsWithIds.put(R.id.llTabs, 13);
        sViewsWithIds.put(R.id.tvPostpaid, 14);
        sViewsWithIds.put(R.id.tvPrepaid, 15);
        sViewsWithIds.put(R.id.llErrorContainer, 16);
        sViewsWithIds.put(R.id.llShimmerContainer, 17);
        sViewsWithIds.put(R.id.llPostPaidContainer, 18);
        sViewsWithIds.put(R.id.llPrepaidContainer, 19);
        sViewsWithIds.put(R.id.right_guideline, 20);
        sViewsWithIds.put(R.id.bRechargeNow, 21);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings answers true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PostPaidPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 22, sIncludes, sViewsWithIds));
    }

    public PostPaidPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // is bindings[21], the bRechargeNow view cast to DuButton, and the fourth is bindings[0],
        // the root cast to CardView. A view of another type in any slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0,
                (splash.duapp.lanmetec.customviews.DuButton) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.cardview.widget.CardView) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.constraintlayout.widget.Guideline) bindings[11],
                (android.widget.LinearLayout) bindings[16],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[18],
                (android.widget.LinearLayout) bindings[19],
                (android.widget.LinearLayout) bindings[17],
                (android.widget.LinearLayout) bindings[13],
                (androidx.constraintlayout.widget.Guideline) bindings[20],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[7],
                (splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamBlackPointsView) bindings[12],
                (splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamPolicyView) bindings[5]
        );
        // Clears the tag that mapBindings read, before setRootTag stores this binding on the root.
        this.planCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 1 and schedules executeBindings, which clears them without
            // updating any view.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
