/*
 * Binds a layout rooted in a ScrollView to sixteen views held by RechargeDetailsBindingBase: a
 * logo, labels with their value texts, an info box, a Space and a DuButton. The views are found
 * once by mapBindings and passed to the superclass. After that the binding keeps only a dirty-flag
 * word, which invalidateAll sets to 1 and executeBindings clears, both under a lock on this
 * object. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class RechargeDetailsBinding extends RechargeDetailsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 16; the title id is taken from org.xms.R and all others from the app's R class,
     * and mapBindings fills slot 3 only if the layout's title view carries that id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.screenshotLayout, 2);
        sViewsWithIds.put(org.xms.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.infoBox, 5);
        sViewsWithIds.put(R.id.tvRechargeAmount, 6);
        sViewsWithIds.put(R.id.tvRechargeAmountValue, 7);
        sViewsWithIds.put(R.id.tvRechargeFreq, 8);
        sViewsWithIds.put(R.id.tvRechargeFreqValue, 9);
        sViewsWithIds.put(R.id.tvPaymentCard, 10);
        sViewsWithIds.put(R.id.tvPaymentCardValue, 11);
        sViewsWithIds.put(R.id.tvMobile, 12);
        sViewsWithIds.put(R.id.tvMobileValue, 13);
        sViewsWithIds.put(R.id.screenshotLayoutMargin, 14);
        sViewsWithIds.put(R.id.btnGotoDash, 15);
        sViewsWithIds.put(R.id.tvManageCaldaDor, 16);
    }

    public final ScrollView mboundView0;
    public long mDirtyFlags;

    public RechargeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the ScrollView root plus sixteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public RechargeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // Argument order is the superclass's, not the slot order: the button from slot 15 comes
        // first, then description from slot 4, and the trailing label and value pairs run 12, 13,
        // 10, 11, 6, 7, 8, 9.
        super(bindingComponent, root, 0, (DuButton) bindingLocals[15], (AppCompatTextView) bindingLocals[4], (LinearLayout) bindingLocals[5], (AppCompatImageView) bindingLocals[1], (ConstraintLayout) bindingLocals[2], (Space) bindingLocals[14], (AppCompatTextView) bindingLocals[3], (AppCompatTextView) bindingLocals[16], (AppCompatTextView) bindingLocals[12], (AppCompatTextView) bindingLocals[13], (AppCompatTextView) bindingLocals[10], (AppCompatTextView) bindingLocals[11], (AppCompatTextView) bindingLocals[6], (AppCompatTextView) bindingLocals[7], (AppCompatTextView) bindingLocals[8], (AppCompatTextView) bindingLocals[9]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ScrollView) bindingLocals[0];
        // Clears the root's mapping tag, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
