/*
 * Gives typed access to the views of a rates layout: a title, a charges text, a card, two rows of
 * images with rate texts, a separator, a guideline and a close button. No variables or expressions
 * are bound. The constructor has mapBindings fill a 17-slot array from the id table below, hands
 * slots 1 to 16 to the superclass and keeps slot 0 as rootLayout. The dirty flag only says whether
 * a pass is pending; executeBindings clears it and touches no view.
 */
package app.databinding;

import android.view.View;

public class RoamingRatesBinding extends RoamingRatesBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. Order here does not matter: glStatusBar takes
        // slot 1 and close_button takes slot 16.
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvTitle, 2);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.glStatusBar, 1);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.cardRoamingRates, 4);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvgcc, 5);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivMinImage, 6);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvCharges, 3);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.vSeparator1, 10);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvMinRate, 7);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivSmsImage, 8);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvSmsRate, 9);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvrow, 11);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivMinImage1, 12);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvMinRate1, 13);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivSmsImage1, 14);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvSmsRate1, 15);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.close_button, 16);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RoamingRatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 17 is the root in slot 0 plus the sixteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RoamingRatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is
        // cardRoamingRates from slot 4, the second close_button from slot 16. A view whose type
        // changes in the layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the layout's root, which is kept here rather than in the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with 0x1, so hasPendingBindings
                // returns true until executeBindings resets the flag to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed values exist and no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
