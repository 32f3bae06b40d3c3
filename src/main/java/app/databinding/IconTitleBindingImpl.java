/*
 * Binding for a ConstraintLayout row with a rounded image and a text title. With no variables and
 * no observed fields, its binding pass only clears dirty flags, and invalidateAll only schedules
 * that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public class IconTitleBindingImpl extends OttChannelItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public IconTitleBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills three slots: the root at 0, then the views with ivIcon and tvTitle at
        // 1 and 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every id is reported as handled, though no value is kept.
        return true;
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.id.ivIcon, 1);
        sparseArray.put(R.id.tvTitle, 2);
        includes = null;
    }

    public IconTitleBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 1 is cast to RoundedImageView and slot 2 to AppCompatTextView; a layout with other
        // view types there fails with ClassCastException.
        super(component, view, 0, (RoundedImageView) objArr[1], (AppCompatTextView) objArr[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // The root's tag is cleared, and setRootTag then ties this binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
