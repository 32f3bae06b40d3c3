/*
 * Connects an inflated layout rooted at a ScrollView to CaldaDorBindingBase by finding 27 views by
 * id, plus the root, and passing them to the base constructor as typed references. The layout
 * declares no variables and no observed fields. What remains is the dirty-flag cycle:
 * invalidateAll sets one bit and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class CaldaDorBinding extends CaldaDorBindingBase  {
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. Slots run from 1
     * to 27; slot 0 holds the root ScrollView, which is found by its tag instead of an id.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clRechargeLayout, 1);
        viewIds.put(R.id.tvRechargeAmount, 2);
        viewIds.put(R.id.tvRechargeDes, 3);
        viewIds.put(R.id.ivMinusAmount, 4);
        viewIds.put(R.id.ivPlusAmount, 5);
        viewIds.put(R.id.clRechargeAmountLayout, 6);
        viewIds.put(R.id.tvRechargeAED, 7);
        viewIds.put(R.id.etAmount, 8);
        viewIds.put(R.id.amountErrorMessTxt, 9);
        viewIds.put(R.id.clRechargeFreqLayout, 10);
        viewIds.put(R.id.tvRechargeFreq, 11);
        viewIds.put(R.id.tvRechargeFreqDes, 12);
        viewIds.put(R.id.rbWeekly, 13);
        viewIds.put(R.id.rbMonthly, 14);
        viewIds.put(R.id.rbBalanaceLow, 15);
        viewIds.put(R.id.clPaymentCardLayout, 16);
        viewIds.put(R.id.tvPaymentCard, 17);
        viewIds.put(R.id.tvPaymentCardDes, 18);
        viewIds.put(R.id.ivCardIcon, 19);
        viewIds.put(R.id.tvCardText, 20);
        viewIds.put(R.id.tvCardClick, 21);
        viewIds.put(R.id.swtchTerms, 22);
        viewIds.put(R.id.terms, 23);
        // This id is resolved from org.xms.R rather than the app's R class, and slot 24 is passed
        // to the base as a plain View.
        viewIds.put(org.xms.R.id.divider, 24);
        viewIds.put(R.id.clActivateLayout, 25);
        viewIds.put(R.id.tvBottomInfo, 26);
        viewIds.put(R.id.btnActivate, 27);
    }
    // views
    public final android.widget.ScrollView mboundView0;

    public CaldaDorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 28 must be larger than every index used in viewIds and in the casts
        // below, whose highest index is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewIds));
    }
    public CaldaDorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks. The casts must match
        // the view types in the layout, in the order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[9]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (splash.duapp.lanmetec.customviews.autorechargeradiobutton.DuCaldaDorRadioButton) bindings[15]
            , (splash.duapp.lanmetec.customviews.autorechargeradiobutton.DuCaldaDorRadioButton) bindings[14]
            , (splash.duapp.lanmetec.customviews.autorechargeradiobutton.DuCaldaDorRadioButton) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the bound view no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has already run at this point, so this replaces its all-ones value
        // with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no expression in this layout depends on anything
                // finer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is ever registered, so every change
        // report returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock, so an invalidateAll running on
            // another thread cannot slip in between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
