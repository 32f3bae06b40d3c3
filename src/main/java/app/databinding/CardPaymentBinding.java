/*
 * Turns an inflated form layout, which includes card_compound_view_back and
 * card_compound_view_front, into a FormInputBinding2. The static tables tell mapBindings where
 * each view and each included binding goes in a 29-slot array, and the private constructor casts
 * every slot into the base class's fields. No expressions are bound and no variables are accepted,
 * so the remaining methods handle one dirty bit of their own and pass invalidation, pending
 * checks, lifecycle owner and execution on to includedHeader and includedFooter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import app.cardpayment2.AddCardViewModel;
import lanmetec.duapp.splash.R;
import me.zhanghai.android.materialedittext.MaterialTextInputLayout;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

/** Binds fragment_card_percent to FormInputBinding2: its views by id, its includes as their bindings. */
public class CardPaymentBinding extends FormInputBinding2 {
    /**
     * 29 covers the root at slot 0, the two includes at slots 1 and 2, and the 26 id views at
     * slots 3 to 28.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 stands for a full rebind; -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to that bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout, held only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    static {
        // Both layouts are included directly under the root (slot 0). The back's binding lands in
        // slot 1 and the front's in slot 2, which is the order the constructor casts them, as
        // RelativeLayoutBinding and CardCompoundFrontBinding.
        sIncludes.setIncludes(0, new String[] {"card_compound_view_back", "card_compound_view_front"}, new int[] {1, 2}, new int[] {R.layout.card_compound_view_back, R.layout.card_compound_view_front});
        // Each number must match the index the constructor reads. For example, emailInput in slot
        // 6 is cast to DuInputBox, so renumbering an entry here without changing the cast gives a
        // ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.containerLayout, 3);
        sViewsWithIds.put(R.id.emailLayout, 4);
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.emailInput, 6);
        sViewsWithIds.put(R.id.progressFrame, 7);
        sViewsWithIds.put(R.id.iconImage, 8);
        sViewsWithIds.put(R.id.passwordInput, 9);
        sViewsWithIds.put(R.id.passwordLayout, 10);
        sViewsWithIds.put(R.id.buttonRow, 11);
        sViewsWithIds.put(R.id.phoneLayout, 12);
        sViewsWithIds.put(R.id.phoneInput, 13);
        sViewsWithIds.put(R.id.titleText, 14);
        sViewsWithIds.put(R.id.formContainer, 15);
        sViewsWithIds.put(R.id.loadingBar, 16);
        sViewsWithIds.put(R.id.errorText, 17);
        sViewsWithIds.put(R.id.nameInput, 18);
        sViewsWithIds.put(R.id.nameLayout, 19);
        sViewsWithIds.put(R.id.confirmLayout, 20);
        sViewsWithIds.put(R.id.confirmInput, 21);
        sViewsWithIds.put(R.id.submitButton, 22);
        sViewsWithIds.put(R.id.footerLayout, 23);
        sViewsWithIds.put(R.id.rememberSwitch, 24);
        sViewsWithIds.put(R.id.linkText, 25);
        sViewsWithIds.put(R.id.countrySpinner, 26);
        sViewsWithIds.put(R.id.helperText, 27);
        sViewsWithIds.put(R.id.hintText, 28);
    }

    public CardPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and returns the filled array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private CardPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local-field count that ViewDataBinding sizes its observer table with. The
        // casts follow the base constructor's parameter order, so slot numbers here and in
        // sViewsWithIds must change together.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[3], (RelativeLayoutBinding) bindings[1], (CardCompoundFrontBinding) bindings[2], (MaterialTextInputLayout) bindings[4], (Space) bindings[5], (DuInputBox) bindings[6], (FrameLayout) bindings[7], (AppCompatImageView) bindings[8], (DuInputBox) bindings[9], (MaterialTextInputLayout) bindings[10], (LinearLayout) bindings[11], (MaterialTextInputLayout) bindings[12], (DuInputBox) bindings[13], (AppCompatTextView) bindings[14], (LinearLayoutCompat) bindings[15], (ProgressBar) bindings[16], (AppCompatTextView) bindings[17], (DuInputBox) bindings[18], (MaterialTextInputLayout) bindings[19], (MaterialTextInputLayout) bindings[20], (DuInputBox) bindings[21], (DuButton) bindings[22], (ConstraintLayout) bindings[23], (SwitchCompat) bindings[24], (AppCompatTextView) bindings[25], (AppCompatSpinner) bindings[26], (AppCompatTextView) bindings[27], (TextView) bindings[28]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag the layout gave the root only marks it for mapBindings, so it is cleared once it
        // has been read.
        this.mboundView0.setTag(null);
        // Registering each include as a contained binding routes rebinds the include requests
        // through this binding.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        // Tags the root with this binding so the binding can be fetched later from the view.
        setRootTag(root);
        // Starts with everything dirty so that the first pass runs executeBindings and, through
        // it, the includes' bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists here because the layout has no expressions; the includes hold
            // their own flags and are invalidated separately.
            mDirtyFlags = 0x1L;
        }
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, it counts as pending while either include still has
        // work.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so that the includes observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; false tells the caller the variable does not belong to this
        // layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes reported by observed fields never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before any work starts, so an invalidation that
        // arrives mid-pass sets them again and triggers another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, the header first and then
        // the footer.
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedFooter);
    }
}
