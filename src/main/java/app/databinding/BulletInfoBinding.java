/*
 * Binds an info sheet laid out as a scroll view that holds a title, a sub-description, a label,
 * three numbered bullets, a close icon and a banner image. The root-only constructor maps 12
 * slots: the NestedScrollView root at slot 0, and 11 views found by id in slots 1 to 11. The array
 * constructor casts these in the order the superclass expects. No variables are accepted and no
 * fields are observed, so mDirtyFlags only moves between the invalidate value 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import lanmetec.duapp.splash.R;

public class BulletInfoBinding extends lanmetec.duapp.splash.databinding.BottomsheetVoucherCodeDetailsBinding {

    //region Member Variables

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each id maps to its own slot from 1 to 11. Slot 0 is left for the root, which is found
     * through its tag rather than this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubDesc1, 3);
        sViewsWithIds.put(R.id.tvLabel1, 4);
        sViewsWithIds.put(R.id.tvBullet1No, 5);
        sViewsWithIds.put(R.id.tvBullet1, 6);
        sViewsWithIds.put(R.id.tvBullet2No, 7);
        sViewsWithIds.put(R.id.tvBullet2, 8);
        sViewsWithIds.put(R.id.tvBullet3No, 9);
        sViewsWithIds.put(R.id.tvBullet3, 10);
        sViewsWithIds.put(R.id.ivBanner, 11);
    }
    public final NestedScrollView scrollView;
    /**
     * All bits start set, so hasPendingBindings is true until the first execution.
     */
    public long mDirtyFlags = -1L;
    //endregion Member Variables

    //region Mapped Functions
    @Override
    public void executeBindings() {
        // No expressions are bound, so clearing the flags is the only work done.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because invalidation is the only reason for this binding to
            // rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }

    public BulletInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are 0 observed fields, so no change callback ever marks
        // this binding dirty.
        return false;
    }

    public BulletInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are not in slot order. For example, the banner from slot 11 is
        // passed first, and the close icon from slot 1 second.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[11]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, leaving the tag free.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    //endregion Mapped Functions

}
