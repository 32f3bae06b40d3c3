/*
 * Connects a LinearLayout-rooted services list to FragmentServicesListBinding. It also embeds an
 * included top_bar_layout_pinkbg layout as a child TopBarBinding in topBar. mapBindings fills
 * eight slots: the root at 0, the include at 1 and six tagged views at 2 to 7. Most lifecycle
 * calls are mirrored onto topBar: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle the child as well as this binding. topBar is observed as local field
 * 0. A field-id-0 change from it sets bit 0x1 through onHeaderChanged, while invalidateAll sets
 * bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ServiceSearchBinding extends FragmentServicesListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the eight slots. Only the root (slot 0) holds an include,
        // mapped to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardHolder, 2);
        sViewsWithIds.put(R.id.tvLblSearchService, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.tvLblSelectService, 5);
        sViewsWithIds.put(R.id.rvService, 6);
        sViewsWithIds.put(R.id.btnProceed, 7);
    }
    public final android.widget.LinearLayout rootLayout;

    public ServiceSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: root, included top bar, then cardHolder through btnProceed at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ServiceSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for topBar. The superclass order
        // starts with the btnProceed button from slot 7.
        super(bindingComponent, root, 1
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (app.databinding.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The LinearLayout root stays in this class. Its tag is cleared before the child is
        // linked.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this the containing binding of topBar. It happens before invalidateAll so the
        // child's rebind is tied to this one.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The top bar is invalidated as well, so its own bindings rerun.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included top bar's observers on the same lifecycle as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included top bar. Other ids return false.
                return onHeaderChanged((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderChanged(app.databinding.TopBarBinding Header, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change as handled. Any other field id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's bindings after this binding's flags are cleared, outside the lock.
        ViewDataBinding.executeBindingsOn(topBar);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

}
