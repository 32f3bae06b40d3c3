/*
 * Binds a bundle card layout that has no variables or expressions. The constructor collects the
 * card's views by id into an array, hands sixteen of them to the parent and keeps the root card
 * itself. Because nothing is bound, the dirty flag only records whether a pass has been requested:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class BundleCardBinding extends  BaseBundleCardBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is left for the root, so the
     * sixteen ids fill slots 1 to 16.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llcardHolder, 1);
        sViewsWithIds.put(R.id.tvYouPayLbl, 2);
        sViewsWithIds.put(R.id.tvBundleCost, 3);
        sViewsWithIds.put(R.id.tvVatmsg, 4);
        sViewsWithIds.put(R.id.tvBundleDetail, 5);
        sViewsWithIds.put(R.id.tvDatalbl, 6);
        sViewsWithIds.put(R.id.tvDataVal, 7);
        sViewsWithIds.put(R.id.vSeparator1, 8);
        sViewsWithIds.put(R.id.tvValiditylbl, 9);
        sViewsWithIds.put(R.id.tvValidityVal, 10);
        sViewsWithIds.put(R.id.clContract, 11);
        sViewsWithIds.put(R.id.tvContractlbl, 12);
        sViewsWithIds.put(R.id.tvContractVal, 13);
        sViewsWithIds.put(R.id.vSeparator2, 14);
        sViewsWithIds.put(R.id.bChooseBundle, 15);
        sViewsWithIds.put(R.id.tvEarlyTermn, 16);
    }
    // views
    public final androidx.cardview.widget.CardView cardView;

    public BundleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 17 is the sixteen id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public BundleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is the root card. Its tag is cleared after mapping, and setRootTag links the root
        // view back to this binding.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flag changes from all ones to 0x1 and the
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit this layout uses, then asks for a rebind. The lock keeps this write
        // in step with executeBindings clearing the flag.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There is no variable here, so every id is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since no view depends on data. After this, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
