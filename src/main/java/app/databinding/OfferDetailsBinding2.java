/*
 * Binds a layout of thirteen views under a LinearLayoutCompat root: a label, a card, a divider
 * view, a button and nine text views. mapBindings places each view in a 14-slot array using the ID
 * table, and the constructor passes them to the parent class. There are no bound variables, so the
 * dirty flag only marks that a rebind is pending. executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.splash.R;

public class OfferDetailsBinding2 extends DescBundleRechargeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final LinearLayoutCompat rootLayout;

    static {
        // Slot numbers run from 1 to 13 in the order of this table, leaving slot 0 for the root.
        // Changing a slot here means changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.tvOfferLabel, 1);
        sViewsWithIds.put(R.id.materialCardView, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvDivider, 4);
        sViewsWithIds.put(R.id.usdAmount, 5);
        sViewsWithIds.put(R.id.tvHeader, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.separator1, 8);
        sViewsWithIds.put(R.id.tvIndex1, 9);
        sViewsWithIds.put(R.id.tvIndex2, 10);
        sViewsWithIds.put(R.id.tvIndex3, 11);
        sViewsWithIds.put(R.id.tvIndex4, 12);
        sViewsWithIds.put(R.id.btnBuy, 13);
    }

    public OfferDetailsBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public OfferDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the button from slot 13
        // comes first, the card from slot 2 second, and the label from slot 1 twelfth.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[13]
                , (MaterialCardView) bindings[2]
                , (View) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (TextView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
        );
        // The root is kept in this class, not in the parent, and its layout tag is cleared once
        // mapping is done.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
