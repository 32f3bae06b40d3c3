/*
 * Binds the front face of a card layout to thirteen typed fields of its base class, with no
 * binding expressions. The views include card-type images, four text groups, name and expiry texts
 * with labels, and a type holder. mapBindings fills a 13-slot array through sViewsWithIds. The
 * array constructor passes every slot, including the root FrameLayout at slot 0, to the base
 * constructor in that constructor's own order. Binding passes only clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class CardCompoundViewFrontBinding extends CardCompoundFrontBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 12; the root sits at slot 0, giving the 13 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.type_holder, 1);
        sViewsWithIds.put(R.id.visaCard, 2);
        sViewsWithIds.put(R.id.master_card, 3);
        sViewsWithIds.put(R.id.amex_card, 4);
        sViewsWithIds.put(R.id.setOne, 5);
        sViewsWithIds.put(R.id.setTwo, 6);
        sViewsWithIds.put(R.id.setThree, 7);
        sViewsWithIds.put(R.id.setFour, 8);
        sViewsWithIds.put(R.id.nameText, 9);
        sViewsWithIds.put(R.id.nameLabel, 10);
        sViewsWithIds.put(R.id.expiryMYText, 11);
        sViewsWithIds.put(R.id.expiryLabel, 12);
    }

    public CardCompoundViewFrontBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CardCompoundViewFrontBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order; for example the amex_card image at slot 4 is
        // first, and the root FrameLayout at slot 0 is fourth.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            );

        // Clears the tag on the base class's cardContainer view after mapping, then stores this
        // binding on the root view.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
    public boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id; nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
