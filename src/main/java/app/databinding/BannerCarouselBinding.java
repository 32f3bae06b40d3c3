/*
 * Builds BannerLayoutBinding from a layout whose only mapped view is the gallery. mapBindings
 * fills a two-slot array, with slot 0 the root and slot 1 the InfiniteGallery. There are no
 * includes, accepted variables or observed fields. The dirty flag therefore only records whether a
 * pass is pending, and executeBindings has nothing to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendadex.infinitegallery.InfiniteGallery;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/fragment_banner_layout: maps its views onto BannerLayoutBinding.
 */
public class BannerCarouselBinding extends BannerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gallery, 1);
    }

    private long mDirtyFlags = -1L;

    public BannerCarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (InfiniteGallery) bindings[1]);
        ((View) bindings[0]).setTag(null);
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

    /**
     * Accepts no variable: every id returns false, which tells the caller the value was not
     * applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock, so hasPendingBindings reports false after a pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
