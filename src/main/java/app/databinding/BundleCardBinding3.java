/*
 * Binds a bundle card layout's views to typed fields, with no bound variables and no included
 * layouts. The two-argument constructor has mapBindings walk the inflated tree into a 17-slot
 * array, using viewsWithIds to place each view ID at its slot. The three-argument constructor then
 * casts those slots into the base class fields and takes the root card. The dirty flags start with
 * every bit set, invalidateAll resets them to one bit, and executeBindings clears them without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class BundleCardBinding3 extends BundleCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view resource ID to its slot in the bindings array. Slot 0 is the root card, so
     * numbering starts at 1, and the largest slot, 16, gives the array size of 17 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llcardHolder, 1);
        viewsWithIds.put(R.id.tvYouPayLbl, 2);
        viewsWithIds.put(R.id.tvBundleCost, 3);
        viewsWithIds.put(R.id.tvBundleDetail, 4);
        viewsWithIds.put(R.id.tvDatalbl, 5);
        viewsWithIds.put(R.id.tvDataVal, 6);
        viewsWithIds.put(R.id.vSeparator1, 7);
        viewsWithIds.put(R.id.tvVoicelbl, 8);
        viewsWithIds.put(R.id.tvVoiceVal, 9);
        viewsWithIds.put(R.id.tvFlexiblelbl, 10);
        viewsWithIds.put(R.id.vSeparator2, 11);
        viewsWithIds.put(R.id.tvPrefNumLbl, 12);
        viewsWithIds.put(R.id.tvPrefNumVal, 13);
        viewsWithIds.put(R.id.tvPrefNumValSub, 14);
        viewsWithIds.put(R.id.vSeparator3, 15);
        viewsWithIds.put(R.id.bChooseBundle, 16);
    }
    // views
    public final CardView rootCard;

    public BundleCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    public BundleCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so the button
        // from slot 16 comes first. The 0 is the count of observed local fields, since nothing
        // here is observed.
        super(bindingComponent, root, 0
            , (DuButton) bindings[16]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[7]
            , (View) bindings[11]
            , (View) bindings[15]
            );
        this.rootCard = (CardView) bindings[0];
        // Removes the layout tag that mapBindings read from the root card; setRootTag then ties
        // the root view to this binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with the single bit 0x1 and schedules
        // a rebind, so one binding pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before the constructor runs invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll and hasPendingBindings use means those
        // methods never read a partly updated value.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
