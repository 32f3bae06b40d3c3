/*
 * Binds a country list row with four id-mapped views and a root container. mapBindings fills a
 * five-slot array, the three-argument constructor casts each slot and passes it to the parent's
 * fields, and then tags the root and marks everything dirty. No variables or observable fields are
 * handled, so a rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class CountryItemBindingImpl extends CountryListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 4 go to the id-mapped views and slot 0 to the root, giving the count of 5
        // passed to mapBindings; the casts in the constructor must use these same slot numbers.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v1, 1);
        viewsWithIds.put(org.xms.R.id.image, 2);
        viewsWithIds.put(R.id.tvCountryName, 3);
        viewsWithIds.put(R.id.tvOperator, 4);
    }

    public CountryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public CountryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the order the parent constructor declares, not slot order: the image from
        // slot 2 comes first and the view from slot 1 last.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[1]
            );
        // container comes from slot 0, the root, so its tag is cleared before setRootTag stores
        // this binding on that view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but field initializers run after super returns and before the
     * constructor body, so invalidateAll has reset it to 0x1 by the end of construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
