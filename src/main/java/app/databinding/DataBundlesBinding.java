/*
 * Binds the data bundles screen, whose root ConstraintLayout includes a top bar layout, to the
 * fields of ContentBinding. sIncludes makes mapBindings bind the included top_bar_layout_pinkbg
 * view into slot 1 as a TopBarBinding, and the constructor registers that binding as contained and
 * observes it as local field 0. Invalidating, checking for pending work, setting the lifecycle
 * owner and executing bindings first handle this binding's own state and then pass on to the
 * include. A NationalAddOnsViewModel set under id 23 is stored in the inherited mViewModel field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bundle.addons.NationalAddOnsViewModel;

import lanmetec.duapp.splash.R;

public class DataBundlesBinding extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the nine binding slots; setIncludes states that the root, slot 0, holds one
        // include, top_bar_layout_pinkbg, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"top_bar_layout_pinkbg"}
            , new int[] {1}
            , new int[] {R.layout.top_bar_layout_pinkbg});
        // Views found by id take slots 2 to 8, because slot 1 is used by the include above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.container, 2);
        sViewsWithIds.put(R.id.bundleListContainer, 3);
        sViewsWithIds.put(R.id.voiceDataBt, 4);
        sViewsWithIds.put(R.id.dataBt, 5);
        sViewsWithIds.put(R.id.voiceBt, 6);
        sViewsWithIds.put(R.id.rcBundles, 7);
        sViewsWithIds.put(R.id.buttonViewAllDataOns, 8);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public DataBundlesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DataBundlesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, number 0, which onFieldChange routes
        // to the included top bar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as a child of this binding; it has to follow the super call, which
        // is what sets pageTitleInclude.
        setContainedBinding(this.pageTitleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4, keeping 0x1 free for changes that the include reports.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so a full rebind also reaches the top bar.
        pageTitleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (pageTitleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23 is handled; any other id returns false, and a value that is not a
        // NationalAddOnsViewModel throws ClassCastException.
        if (23 == variableId) {
            setViewModel((NationalAddOnsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both bindings follow one lifecycle.
        pageTitleInclude.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(NationalAddOnsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included top bar, is observed; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onItemChanged(TopBarBinding Item, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                // The bit is ORed in rather than assigned, so a pending 0x4 from invalidateAll
                // stays set.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings once this binding's flags are cleared; this binding
        // writes nothing to its own views.
        executeBindingsOn(pageTitleInclude);
    }
}
