/*
 * Binds one TV package item: a card with an image, popular and subscribed tags, and name,
 * language, channel and price text under a ConstraintLayout root. With no variables, includes or
 * observed fields, the constructor only maps a 9-slot array. It passes slots 1 to 8 to the base
 * class in that class's parameter order and keeps slot 0 as rootLayout. invalidateAll sets one
 * dirty bit and schedules a pass, and executeBindings clears the bit without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.splash.R;

public class PackageItemBinding2 extends BuyTvPackageItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These slot numbers must match the indexes cast in the constructor. Changing one without the
     * other puts a view in the wrong field or makes its cast throw ClassCastException.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.popularTag, 1);
        viewsWithIds.put(R.id.cardViewTvPackageItem, 2);
        viewsWithIds.put(R.id.ivPackageImage, 3);
        viewsWithIds.put(R.id.subscribedTag, 4);
        viewsWithIds.put(R.id.tvPackageName, 5);
        viewsWithIds.put(R.id.tvPackageLanguageInfo, 6);
        viewsWithIds.put(R.id.tvPackageChannelInfo, 7);
        viewsWithIds.put(R.id.tvPackagePrice, 8);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PackageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public PackageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots: the card from slot 2 comes first,
        // then the image from 3, the tags from 1 and 4, and the texts from 7, 6, 5 and 8.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending, including the all-ones value present before the
            // constructor's invalidateAll.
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
        synchronized(this) {
            // Clearing under the lock keeps this in step with invalidateAll; no views are updated
            // because nothing is bound.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
