/*
 * Binds a country row: a ConstraintLayout root with a rounded flag image, a selection image and a
 * country name text, and no variables or observed fields. The constructor maps the four views,
 * passes the three children to the superclass and requests one rebind. executeBindings then only
 * clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

public class CountrySelectBinding extends
        CountrySelectionItemBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_country_flag, 1);
        sViewsWithIds.put(R.id.iv_selection, 2);
        // Slots 1 to 3 follow the order flag, selection mark, name, and the superclass receives
        // them in that same order.
        sViewsWithIds.put(R.id.txt_country_name, 3);
    }

    public CountrySelectBinding(DataBindingComponent bindingComponent,
            View root) {
        // The array size of 4 is the root at slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public CountrySelectBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (splash.duapp.lanmetec.customviews.roundimage.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit. Setting it replaces the initial -1, so a rebind is
                // still pending when construction ends.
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
        // This layout declares no variables; every id is accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
