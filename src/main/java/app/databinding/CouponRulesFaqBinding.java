/*
 * Binds a coupon screen, with details, rules and FAQ sections inside a root ScrollView, to 35 view
 * fields of its base binding. Slot 0 is the root and slots 1 to 34 come from the id table, and the
 * second constructor casts each slot in the base constructor's argument order. It has no includes,
 * variables or observed fields, so invalidateAll and executeBindings only set and clear one dirty
 * bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class CouponRulesFaqBinding extends DetailScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the constructor's casts. For example, faq1 goes to slot 30 as an
        // AppCompatTextView and bullet1 to slot 18 as an ImageView. A slot with no matching view
        // in the layout stays null in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.topConstraint, 2);
        sViewsWithIds.put(R.id.logo_view, 3);
        // title is resolved from the org.xms R class, unlike the other ids here.
        sViewsWithIds.put(org.xms.R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.detailsTitle, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.expiryDate, 8);
        sViewsWithIds.put(R.id.expDateTV, 9);
        sViewsWithIds.put(R.id.couponCodeTV, 10);
        sViewsWithIds.put(R.id.couponCode, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.guideline5, 13);
        sViewsWithIds.put(R.id.header_logo_guide_line, 14);
        sViewsWithIds.put(R.id.okay, 15);
        sViewsWithIds.put(R.id.rulesConstraintLayout, 16);
        sViewsWithIds.put(R.id.title2, 17);
        sViewsWithIds.put(R.id.bullet1, 18);
        sViewsWithIds.put(R.id.rule1, 19);
        sViewsWithIds.put(R.id.bullet2, 20);
        sViewsWithIds.put(R.id.rule2, 21);
        sViewsWithIds.put(R.id.bullet3, 22);
        sViewsWithIds.put(R.id.rule3, 23);
        sViewsWithIds.put(R.id.faqConstraintLayout, 24);
        sViewsWithIds.put(R.id.faqTitle, 25);
        sViewsWithIds.put(R.id.faqIcon, 26);
        sViewsWithIds.put(R.id.faqHideConstraintLayout, 27);
        sViewsWithIds.put(R.id.faq_divider, 28);
        sViewsWithIds.put(R.id.title3, 29);
        sViewsWithIds.put(R.id.faq1, 30);
        sViewsWithIds.put(R.id.title4, 31);
        sViewsWithIds.put(R.id.faq2, 32);
        sViewsWithIds.put(R.id.title6, 33);
        sViewsWithIds.put(R.id.faq3, 34);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CouponRulesFaqBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is the root plus the 34 ids above. Any slot added to the table must stay below 35 to
        // fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public CouponRulesFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. The ScrollView from slot 0 goes into the base as one of the
        // arguments instead of a field in this class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.view.View) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.ImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[12]
        );
        // the root scroll view is held by the base binding
        this.scrollView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Requested last, after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers all work, because no expression is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled and ignores the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags and writes to no view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }
}
