/*
 * Binds a scrolling payment header screen: a guideline, logo, spacer, title, description and a pay
 * button under a ScrollView root, with no included layouts and no observed fields. The constructor
 * maps seven slots, passes slots 1 to 6 to the base class and invalidates, leaving mDirtyFlags at
 * 1 until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class PaymentHeaderBinding extends SpaceActionBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        PaymentHeaderBinding.sViewsWithIds.put(R.id.header_logo_guide_line, 1);
        PaymentHeaderBinding.sViewsWithIds.put(R.id.logo_view, 2);
        PaymentHeaderBinding.sViewsWithIds.put(R.id.title_margin, 3);
        // This title ID comes from org.xms.R rather than the app's R, yet it still fills slot 4,
        // which the constructor casts to AppCompatTextView.
        PaymentHeaderBinding.sViewsWithIds.put(org.xms.R.id.title, 4);
        PaymentHeaderBinding.sViewsWithIds.put(R.id.description, 5);
        PaymentHeaderBinding.sViewsWithIds.put(R.id.pay, 6);
    }

    public final ScrollView rootLayout;
    public long mDirtyFlags;

    public PaymentHeaderBinding(final DataBindingComponent bindingComponent, final View view) {
        // The array has 7 slots: slot 0 is the ScrollView root, and slots 1 to 6 are found by ID.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, PaymentHeaderBinding.includes, PaymentHeaderBinding.sViewsWithIds));
    }

    public PaymentHeaderBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 means no local fields are observed, so onFieldChange never handles a change.
        super(bindingComponent, view, 0, (AppCompatTextView) array[5], (Guideline) array[1], (AppCompatImageView) array[2], (DuButton) array[6], (AppCompatTextView) array[4], (Space) array[3]);
        // Set after super returns; the invalidateAll call below narrows it to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ScrollView) array[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound into the views, so running the bindings only clears the flag.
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
}
