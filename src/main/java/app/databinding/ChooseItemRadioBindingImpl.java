/*
 * Wraps a recycler row whose one id-mapped view is a DuContactRadio inside a root LinearLayout.
 * mapBindings fills a two-slot array, the constructor hands slot 1 to ContactRadioBinding2 and
 * clears the root's tag, and invalidateAll schedules one pass. With no variables or expressions,
 * that pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import lanmetec.duapp.datamodels.models.tv.DuMelnoTorModel;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuContactRadio;

/** Binds item_du_contract_radio_recycler to ContactRadioBinding2: its views by id, its includes as their bindings. */
public class ChooseItemRadioBindingImpl extends ContactRadioBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // Slot 1 is the only id view, and the constructor casts it to DuContactRadio.
        sViewsWithIds.put(R.id.contactRadio, 1);
    }

    public ChooseItemRadioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the radio at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChooseItemRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row observes no fields, hence a local field count of 0.
        super(bindingComponent, root, 0, (DuContactRadio) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only forwards to ViewDataBinding, since there are no includes to pass the owner to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable set on this row is refused by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
}
