/*
 * Binds the country-selection screen to SpinnerListBinding2, including a toolbar that is an
 * included top-bar layout with its own TopBarBinding. mapBindings fills ten slots: the root at 0,
 * the included binding at 1 as set in sIncludes, and plain views at 2 to 9 from sViewsWithIds. The
 * toolbar is registered as a contained binding and tracked as local field 0, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on it. The view model
 * given through setVariable is stored but not read while binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import prepaid.bundles.EligibleBundlesViewModel;

public class CountrySelectionBinding extends SpinnerListBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 10 is the slot count; the entry says the root (index 0) holds the
        // top_bar_layout_pinkbg include in slot 1, so mapBindings binds that layout and stores its
        // binding there.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"top_bar_layout_pinkbg"}
                , new int[]{1}
                , new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sBundleType, 2);
        sViewsWithIds.put(R.id.layout_select_countries, 3);
        sViewsWithIds.put(R.id.txt_country_selection_label, 4);
        sViewsWithIds.put(R.id.rcCountries, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.tvAllCountries, 7);
        sViewsWithIds.put(R.id.rcBundles, 8);
        sViewsWithIds.put(R.id.txtNoBundleData, 9);
    }

    // views
    public final ConstraintLayout rootLayout8;

    // binding
    public CountrySelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted, and its value must be an EligibleBundlesViewModel or the cast
        // throws ClassCastException; any other id returns false.
        if (23 == variableId) {
            setViewModel((EligibleBundlesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // fields
    public long mDirtyFlags = -1L;

    // init
    public CountrySelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local-field slot, which onFieldChange handles as id 0 for the
        // toolbar.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[5]
                , (Spinner) bindings[2]
                , (TopBarBinding) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (View) bindings[6]
        );
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        // Makes this binding the toolbar's container so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, separate from the 0x1 bit that toolbar changes set, then
            // invalidates the toolbar as well so the included layout is rebound too.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopBar(TopBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change id, so such a notification sets bit 0x1 and
            // returning true asks for a rebind; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner so both bindings observe under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then runs the toolbar's pending bindings; this binding has
        // no expressions of its own.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Only stores the model in listAdapter; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(EligibleBundlesViewModel listAdapter) {
        this.listAdapter = listAdapter;
    }
}
