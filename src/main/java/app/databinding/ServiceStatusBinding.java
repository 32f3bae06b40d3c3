/*
 * Binds a status row with a status text, an activated image, a service text and a time text under
 * a constraint layout root. It declares no variables or expressions. The constructor wires the
 * four views found by ID into the parent and registers itself on the root; the rest only manages
 * the one dirty flag.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class ServiceStatusBinding extends ImageTextSummaryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 hold the ID-mapped views. With the root at 0, mapBindings needs five slots.
        sViewsWithIds.put(R.id.status_textview, 1);
        sViewsWithIds.put(R.id.activated_image_view, 2);
        sViewsWithIds.put(R.id.service_text_view, 3);
        sViewsWithIds.put(R.id.service_time_text_view, 4);
    }

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ServiceStatusBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ServiceStatusBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent takes the image at slot 2 first and the status text at slot 1 last, so the
        // casts must match the views at those slots.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // initialize
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on it.
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x1 exists, so every invalidation is a full one.
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        // Returns true for any ID without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind, since no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
