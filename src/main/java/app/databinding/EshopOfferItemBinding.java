/*
 * Binds one list item layout that has no variables. The public constructor maps the item's views
 * into an array, and the private one casts each slot to the view type the parent class expects.
 * mDirtyFlags records whether a rebind is pending; invalidateAll sets it and schedules a rebind,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/curated_offers_list_item: maps its views onto CuratedOffersListItemBinding.
 */
public class EshopOfferItemBinding extends CuratedOffersListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. For example, the view with
        // R.id.actionButton lands in slot 3 and is cast to MaterialButton, while slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.offerIcon, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.chevronIcon, 4);
        sViewsWithIds.put(R.id.descriptionText, 5);
    }

    private long mDirtyFlags = -1L;

    public EshopOfferItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EshopOfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (MaterialButton) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup on that view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding step, since no view depends on data;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
