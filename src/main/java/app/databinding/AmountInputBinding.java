/*
 * Binds an amount-entry card layout to its views. The constructor has mapBindings fill an 11-slot
 * array with the root and ten ID-tagged children, hands the children to EditFieldBinding and keeps
 * the card root itself. The only binding state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the object's own lock. No
 * variable or expression here writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class AmountInputBinding extends EditFieldBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the IDs start at 1, and the array size of 11 passed below must stay one more than the
     * highest slot.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.amountCardLayout, 1);
        VIEWS_WITH_IDS.put(R.id.tvCardTitleText, 2);
        VIEWS_WITH_IDS.put(R.id.amountMinusBtn, 3);
        VIEWS_WITH_IDS.put(R.id.amountPlusBtn, 4);
        VIEWS_WITH_IDS.put(R.id.clAmountContainer, 5);
        VIEWS_WITH_IDS.put(R.id.tvPrefix, 6);
        VIEWS_WITH_IDS.put(R.id.etAmount, 7);
        VIEWS_WITH_IDS.put(R.id.tvHintView, 8);
        VIEWS_WITH_IDS.put(R.id.tvErrorReason, 9);
        VIEWS_WITH_IDS.put(R.id.buttonUpdate, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with the
     * single full-rebind bit 0x1.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView rootCard;

    public AmountInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    public AmountInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view stored at that slot; for example, slot 10 is buttonUpdate as a DuButton and
        // slot 7 is etAmount as an EditText.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (DuButton) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (EditText) bindings[7]
                , (DuTextView) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        this.rootCard = (MaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to find the root card, then setRootTag attaches
        // this binding to the root view so it can be looked up from that view.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
