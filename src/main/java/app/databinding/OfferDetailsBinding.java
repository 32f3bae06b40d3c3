/*
 * Connects an offer details layout to its parent binding's fields and keeps one dirty flag.
 * mapBindings fills seven slots: the root at 0 and six ids from VIEWS_WITH_IDS. The root is held
 * here and the other six are passed up. The constructor ends by invalidating, so a binding pass is
 * scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class OfferDetailsBinding extends IconTextRowBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvOfferPercentage, 1);
        VIEWS_WITH_IDS.put(R.id.offerTitle, 2);
        VIEWS_WITH_IDS.put(R.id.offerShortDesc, 3);
        VIEWS_WITH_IDS.put(R.id.offerFullDesc, 4);
        VIEWS_WITH_IDS.put(R.id.tvFullDescToggle, 5);
        VIEWS_WITH_IDS.put(R.id.ivFullDescToggle, 6);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public OfferDetailsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 7 covers the root plus slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public OfferDetailsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent takes slots in its own order, starting with slot 6 and ending with slot 1.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With a field count of 0 nothing is observed, so no change report can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any variable id is accepted and ignored, since the layout declares none.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means the flag was raised and no binding pass has cleared it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
