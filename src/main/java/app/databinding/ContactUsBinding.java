/*
 * Binds a layout with an image, a message, a linear container, a label and a link text view under
 * a constraint-layout root; it has no variables or observed fields. The id table draws from two R
 * classes, org.xms.R for the image and message and the app's own R for the other three, and
 * mapBindings fills six slots from it with the root at 0. Dirty state is one bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.xms.R;

public class ContactUsBinding extends HeaderBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds -1 during construction, 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout10;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
        sparseIntArray.put(R.id.message, 2);
        // Qualified with the app's package because the unqualified R in this file is org.xms.R.
        sparseIntArray.put(lanmetec.duapp.splash.R.id.contactUs, 3);
        sparseIntArray.put(lanmetec.duapp.splash.R.id.tvCantFindServiceLabel, 4);
        sparseIntArray.put(lanmetec.duapp.splash.R.id.contactUsLink, 5);
    }

    public ContactUsBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: root at 0 plus slots 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    public ContactUsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 3 (the linear container) comes first and slot 5 (the link) second, so the casts
        // must stay in this order to match the parent constructor.
        super(bindingComponent, view, 0, (LinearLayoutCompat) objArr[3], (AppCompatTextView) objArr[5], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout10 = constraintLayout;
        // Clears the tag that mapBindings used to locate the root.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
