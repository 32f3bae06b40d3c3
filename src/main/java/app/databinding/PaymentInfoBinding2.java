/*
 * Binds a payment information card showing a logo, title, description and an info box with mobile,
 * amount and time rows, plus an OK button and a feedback button. The root-only constructor maps 13
 * slots, and the array constructor casts slots 1 to 12 into the superclass's parameter order and
 * keeps the slot 0 ConstraintLayout as container. No variables or observed fields exist, so
 * mDirtyFlags only moves between 1 after invalidation and 0 after execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class PaymentInfoBinding2 extends DetailCardBinding2 {

    //region Member Variables

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_view, 1);
        // The title id comes from a different resource class than the other entries, but it still
        // fills slot 2.
        sViewsWithIds.put(org.xms.R.id.title, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.infoBox, 4);
        sViewsWithIds.put(R.id.mobileLabel, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.amountLabel, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.whenLabel, 9);
        sViewsWithIds.put(R.id.when, 10);
        sViewsWithIds.put(R.id.tvOk, 11);
        sViewsWithIds.put(R.id.infoSendFeedback, 12);
    }
    public final ConstraintLayout container;
    /**
     * All bits start set, so the binding is pending until it has executed once.
     */
    public long mDirtyFlags = -1L;
    //endregion Member Variables

    //region Mapped Functions
    @Override
    public void executeBindings() {
        // No expressions are bound, so execution only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single invalidate bit is the only state this binding tracks.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }

    public PaymentInfoBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PaymentInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. For example, the account
        // text from slot 6 comes first, and the feedback button from slot 12 is fifth.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (LinearLayout) bindings[4]
                , (DuButton) bindings[12]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (DuButton) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
        );
        this.container = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapping used to find the root.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first execution.
        invalidateAll();
    }
    //endregion Mapped Functions

}
