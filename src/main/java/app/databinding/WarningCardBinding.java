/*
 * Binds a card-view layout with a warning image, a title, two description texts, a help label, a
 * separator and a chat button; it has no includes, variables or observed fields. mapBindings fills
 * eight slots with the card root at 0. The only state is the dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class WarningCardBinding extends DeactivatedCardBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds -1 during construction, 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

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
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.warning_image, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.tvDescription1, 3);
        sparseIntArray.put(R.id.tvDescription2, 4);
        sparseIntArray.put(R.id.vSeparator, 5);
        sparseIntArray.put(R.id.tvNeedHelp, 6);
        sparseIntArray.put(R.id.buttonChat, 7);
    }

    public WarningCardBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus ids 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    public WarningCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The button from slot 7 comes first and the card root from slot 0 second, following the
        // parent constructor's order rather than slot order.
        super(bindingComponent, view, 0, (DuButton) objArr[7], (CardView) objArr[0], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[6], (TextView) objArr[2], (View) objArr[5], (ImageView) objArr[1]);
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the card root.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
