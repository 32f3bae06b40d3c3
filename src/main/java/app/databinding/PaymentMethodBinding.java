/*
 * Binds a payment form: self and friend choice rows, account and edit labels, amount and nickname
 * inputs, a Google Pay button, a view under the samsung_pay_button ID, proceed and
 * use-another-card controls, and an included top bar. The constructor maps the view tree into 21
 * slots and passes every one of them to the base class, which exposes contentLayout, formLayout
 * and innerBinding. One local field is observed, the top bar at index 0. Its whole-object change
 * sets bit 0x1 of mDirtyFlags, while a full invalidation writes 2. executeBindings clears the
 * flags before running innerBinding, and invalidation and the lifecycle owner are passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.wallet.button.PayButton;

import lanmetec.duapp.splash.R;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public class PaymentMethodBinding extends PaymentMethodBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        // There are 21 slots: 0 and 1 are the two ConstraintLayouts, 3 is the included top bar
        // binding, and 2 plus 4 to 20 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, PaymentMethodBinding.includes, PaymentMethodBinding.sViewsWithIds));
    }

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root, final Object[] array) {
        // Slot 2 is cast only to View, while the Google Pay button in slot 18 is cast to
        // PayButton. The 1 is the observed local field count.
        super(bindingComponent, root, 1, (DuButton) array[19], (ConstraintLayout) array[0], (ConstraintLayout) array[1], (DuInputBox) array[15], (DuInputBox) array[17], (PayButton) array[18], (AppCompatImageView) array[8], (AppCompatImageView) array[9], (AppCompatImageView) array[7], (View) array[13], (View) array[2], (ScrollView) array[4], (MaterialTextInputLayout) array[14], (MaterialTextInputLayout) array[16], (TopBarBinding) array[3], (AppCompatTextView) array[11], (AppCompatTextView) array[12], (AppCompatTextView) array[6], (AppCompatTextView) array[10], (AppCompatTextView) array[5], (AppCompatTextView) array[20]);
        // No rootLayout field exists here, so the mapping tags are cleared on the base class's two
        // layouts instead.
        this.contentLayout.setTag(null);
        this.formLayout.setTag(null);
        // Makes this binding the container of innerBinding, so that binding's rebind requests go
        // through this one.
        this.setContainedBinding(this.innerBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final boolean onChangeTopBarLayout(final TopBarBinding topBarLayout, final int n) {
        // Only field id 0 marks the top bar dirty; other ids are reported as unhandled.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so a change raised by the inner binding leaves this
        // one pending again.
        executeBindingsOn(this.innerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the inner binding counts as pending here.
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, so a pending 0x1 is replaced by the full-rebind bit.
            this.mDirtyFlags = 2L;
        }
        this.innerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the top bar, is handled; any other index returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTopBarLayout((TopBarBinding) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The inner binding gets the same lifecycle owner as this one.
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports success for every id and ignores the value; executeBindings reads no variables.
        return true;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(21);
        // Index 0 nests the top bar directly under the root, and its binding fills slot 3.
        PaymentMethodBinding.includes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{3}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        PaymentMethodBinding.sViewsWithIds.put(R.id.samsung_pay_button, 2);
        PaymentMethodBinding.sViewsWithIds.put(R.id.svParentScroll, 4);
        PaymentMethodBinding.sViewsWithIds.put(R.id.tvSelf, 5);
        PaymentMethodBinding.sViewsWithIds.put(R.id.tvFriend, 6);
        PaymentMethodBinding.sViewsWithIds.put(R.id.ivSelf, 7);
        PaymentMethodBinding.sViewsWithIds.put(R.id.ivArrow, 8);
        PaymentMethodBinding.sViewsWithIds.put(R.id.ivFriend, 9);
        PaymentMethodBinding.sViewsWithIds.put(R.id.tvPaymentForLabel, 10);
        PaymentMethodBinding.sViewsWithIds.put(R.id.tvAccountNumber, 11);
        PaymentMethodBinding.sViewsWithIds.put(R.id.tvEdit, 12);
        PaymentMethodBinding.sViewsWithIds.put(R.id.mainSeparator, 13);
        // Input fields come in pairs: tilAmnt fills slot 14 as a MaterialTextInputLayout and
        // etAmount fills slot 15 as a DuInputBox, and the nickname pair uses slots 16 and 17.
        PaymentMethodBinding.sViewsWithIds.put(R.id.tilAmnt, 14);
        PaymentMethodBinding.sViewsWithIds.put(R.id.etAmount, 15);
        PaymentMethodBinding.sViewsWithIds.put(R.id.tilNickName, 16);
        PaymentMethodBinding.sViewsWithIds.put(R.id.etNickName, 17);
        PaymentMethodBinding.sViewsWithIds.put(R.id.googlePayButton, 18);
        PaymentMethodBinding.sViewsWithIds.put(R.id.bProceed, 19);
        // useAnotherCard takes slot 20, the last of the 21 slots and the last base-class argument.
        PaymentMethodBinding.sViewsWithIds.put(R.id.useAnotherCard, 20);
    }
}
