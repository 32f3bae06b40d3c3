/*
 * Binding for a ConstraintLayout question row with a text and an image. It has no variables and
 * observes nothing, so its binding pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class QuestionBindingImpl extends TroubleshootFaqItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public QuestionBindingImpl(DataBindingComponent component, View view) {
        // Three slots: the root at 0, tvQuestion at 1 and appCompatImageView2 at 2.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Claims every variable id without keeping the value.
        return true;
    }

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.id.tvQuestion, 1);
        sparseArray.put(R.id.appCompatImageView2, 2);
        includes = null;
    }

    public QuestionBindingImpl(DataBindingComponent component, View view, Object[] oArr) {
        // The parent takes the image first, so slot 2 is passed before slot 1.
        super(component, view, 0, (AppCompatImageView) oArr[2], (AppCompatTextView) oArr[1]);
        // Starts with all bits set; invalidateAll narrows this to 1 and requests the first pass.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) oArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Ties this binding to the root view after the root's tag is cleared.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * There are no observed fields, so no change is reported.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
