/*
 * Builds an add-bundle card binding by mapping 13 view slots from the inflated tree. Slot 0 is the
 * root LinearLayout, and slots 1 to 12 are found by id and handed to the superclass. Binding state
 * is one dirty flag guarded by this object's lock: invalidation sets it and execution clears it.
 * No variable or observed field changes anything on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuButton;

/** Binds add_bundle_item_one_time: finds its views by id; the variables are held for the screen. */
public class BundleDetailsBinding2 extends AbstractBundleDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agencyRow, 1);
        sViewsWithIds.put(R.id.agencyText, 2);
        sViewsWithIds.put(R.id.countryBadge, 3);
        sViewsWithIds.put(R.id.countryNameText, 4);
        sViewsWithIds.put(R.id.descriptionText, 5);
        sViewsWithIds.put(R.id.priceText, 6);
        sViewsWithIds.put(R.id.selectButton, 7);
        sViewsWithIds.put(R.id.tagLabel, 8);
        sViewsWithIds.put(R.id.termsRow, 9);
        sViewsWithIds.put(R.id.termsText, 10);
        sViewsWithIds.put(R.id.validityText, 11);
        sViewsWithIds.put(R.id.volumeText, 12);
    }

    public BundleDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // The slot numbers in the static block decide which array index each view lands in. The
        // casts in the private constructor rely on those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BundleDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id, or construction throws
        // ClassCastException. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (DuButton) bindings[7], (AppCompatTextView) bindings[8], (LinearLayout) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Trace of the flag: -1 at creation, 1 after this call, 0 after executeBindings, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // There are no expressions, so execution only clears the flag, under the same lock the
        // readers use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
