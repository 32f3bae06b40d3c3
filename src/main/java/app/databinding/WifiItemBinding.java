/*
 * Concrete binding for a Wi-Fi offer card: a CardView root holding containers, a Wi-Fi icon, title
 * and subtitle texts, an action image, a separator and a child container, mapped by id into nine
 * slots. All views go to the base class. This class adds only the dirty-flag bookkeeping, which
 * runs under the instance lock because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class WifiItemBinding extends OfferHeaderSpecialOttBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public WifiItemBinding(DataBindingComponent root, View localFieldCount) {
        // Nine slots: the root CardView at 0 and eight ids at 1 to 8.
        this(root, localFieldCount, ViewDataBinding.mapBindings(root, localFieldCount, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public WifiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. The clContainer layout from 1 comes first, then
        // the root card from 0, action image 6, Wi-Fi icon 3, child container 8, separator 7, text
        // container 2, subtitle 5 and title 4.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CardView) bindings[0], (ImageView) bindings[6], (AppCompatImageView) bindings[3], (LinearLayout) bindings[8], (View) bindings[7], (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // Clears the mapping tag through the base's offerCard field.
        this.offerCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clContainer, 1);
        sViewsWithIds.put(R.id.textContainer, 2);
        sViewsWithIds.put(R.id.ivWifi, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.ivAction, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.llChildContainer, 8);
    }
}
