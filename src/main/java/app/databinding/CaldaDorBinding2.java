/*
 * Binds a scrollable screen of labels and values with an update button and a deactivate label,
 * using no observed fields and no included layouts. The constructor maps the view tree into a
 * 13-slot array, hands slots 1 to 12 to the base class and invalidates, so mDirtyFlags becomes 1
 * and a rebind is requested. executeBindings only clears that flag because no view content is
 * computed here, and hasPendingBindings just tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class CaldaDorBinding2 extends CaldaDorBindingBase2 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final ScrollView rootLayout;
    public long mDirtyFlags;

    public CaldaDorBinding2(final DataBindingComponent bindingComponent, final View view) {
        // With includes null, mapBindings fills slot 0 with the root and slots 1 to 12 from the
        // view IDs registered in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, CaldaDorBinding2.includes, CaldaDorBinding2.sViewsWithIds));
    }

    public CaldaDorBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 is the count of observed local fields, which is why onFieldChange handles nothing.
        super(bindingComponent, view, 0, (DuButton) array[11], (LinearLayout) array[2], (ConstraintLayout) array[1], (AppCompatTextView) array[12], (AppCompatTextView) array[9], (DuTextView) array[10], (AppCompatTextView) array[5], (AppCompatTextView) array[6], (AppCompatTextView) array[7], (AppCompatTextView) array[8], (AppCompatTextView) array[4], (AppCompatTextView) array[3]);
        // Set after super returns; the invalidateAll call below narrows it to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ScrollView) array[0];
        // Clears the root's mapping tag now that the slot array is built.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses, and it means a full rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so every change report is unhandled.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports success for every id and ignores the value; executeBindings reads no variables.
        return true;
    }

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view ID to its slot; for example, btnUpdate goes to slot 11 and is
        // cast to DuButton as the base class's first view argument.
        CaldaDorBinding2.sViewsWithIds.put(R.id.topLayout, 1);
        CaldaDorBinding2.sViewsWithIds.put(R.id.infoBox, 2);
        CaldaDorBinding2.sViewsWithIds.put(R.id.tvTitle, 3);
        CaldaDorBinding2.sViewsWithIds.put(R.id.tvStatus, 4);
        CaldaDorBinding2.sViewsWithIds.put(R.id.tvRechargeAmount, 5);
        CaldaDorBinding2.sViewsWithIds.put(R.id.tvRechargeAmountValue, 6);
        CaldaDorBinding2.sViewsWithIds.put(R.id.tvRechargeFreq, 7);
        CaldaDorBinding2.sViewsWithIds.put(R.id.tvRechargeFreqValue, 8);
        CaldaDorBinding2.sViewsWithIds.put(R.id.tvPaymentCard, 9);
        CaldaDorBinding2.sViewsWithIds.put(R.id.tvPaymentCardValue, 10);
        CaldaDorBinding2.sViewsWithIds.put(R.id.btnUpdate, 11);
        CaldaDorBinding2.sViewsWithIds.put(R.id.tvDeactivateCaldaDor, 12);
    }
}
