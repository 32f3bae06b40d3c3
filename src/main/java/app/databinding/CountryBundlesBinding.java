/*
 * Connects a country bundle screen of ten mapped views, one of them an included top bar, to the
 * fields of ServiceDetailsBinding, and holds a DataBundleStore view model. The long constructor
 * hands the slots to the superclass, registers emptyState as a contained binding and invalidates
 * everything. Invalidation, pending checks, the lifecycle owner and execution are each passed on
 * to emptyState, while top bar changes only set a local bit. executeBindings updates no view of
 * its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.roaming7.DataBundleStore;

import lanmetec.duapp.splash.R;

public class CountryBundlesBinding extends ServiceDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 4 marks a full invalidation and bit 1 a top bar change; starting at -1 keeps every bit
     * dirty until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CountryBundlesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public CountryBundlesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order (slot 2 first, slot 1
        // last), so editing viewsWithIds means moving the matching cast here.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (TextView) bindings[8], (ImageView) bindings[7], (RecyclerView) bindings[4], (RecyclerView) bindings[3], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (TextView) bindings[9], (TopBarBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.emptyState);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.emptyState.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23 is routed to setViewModel; any other id returns false and the value is
        // ignored.
        if (23 == variableId) {
            this.setViewModel((DataBundleStore) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTopBarChanged((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTopBarChanged(TopBarBinding TopBar, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }
    }

    public void setViewModel(DataBundleStore viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, and executeBindings
        // does not read it, so assigning it changes no view here.
        this.serviceViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The include under the root (slot 0) is top_bar_layout_pinkbg, placed in slot 1 to match
        // the TopBarBinding cast; container below uses org.xms.R, not the app's R.
        includedLayouts.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(org.xms.R.id.container, 2);
        viewsWithIds.put(R.id.rvBundlesType, 3);
        viewsWithIds.put(R.id.rcBundles, 4);
        viewsWithIds.put(R.id.selectedCountryLayoutTop, 5);
        viewsWithIds.put(R.id.selectedCountryLayout, 6);
        viewsWithIds.put(R.id.countryLogo, 7);
        viewsWithIds.put(R.id.countryList, 8);
        viewsWithIds.put(R.id.textView5, 9);
    }
}
