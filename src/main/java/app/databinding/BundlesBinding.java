/*
 * Binds a list screen: a root ConstraintLayout at slot 0, an included top bar binding at slot 1,
 * and a RecyclerView, a TextView and a button at slots 2 to 4. Calls to invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner are each passed on to the nested
 * binding held in loader. The constructor also registers loader as contained. Variable id 23
 * stores a view model, and a whole-change report for local field 0 sets bit 0 so a rebind follows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class BundlesBinding extends RecyclerFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Runs the nested binding's pending work inside this pass.
        ViewDataBinding.executeBindingsOn(loader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in loader keeps this binding reported as pending too.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation; bit 0 is set by top bar changes. After a pass the
            // word is 0, and a later top bar change makes it 1.
            mDirtyFlags = 4;
        }
        // Invalidates the nested binding so it is rebuilt alongside this one.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, because the constructor declares a count of 1.
                return onChangeTopBarBinding((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBarBinding(app.databinding.TopBarBinding TopBarBinding, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps earlier bits; for example, 4 becomes 5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner as this one.
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted; other ids return false.
        if (23 == variableId) {
            setViewModel((prepaid.bundles.EligibleBundlesViewModel) variable);

            variableSet= true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(prepaid.bundles.EligibleBundlesViewModel ViewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;

    }

    // dirty flag
    public long mDirtyFlags = -1;

    public BundlesBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, include 1, and the three ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BundlesBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks loader as nested in this binding, the same object that executeBindings and
        // hasPendingBindings forward to.
        setContainedBinding(loader);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // The top bar layout included in the root view is bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] { "top_bar_layout_pinkbg"},
            new int[] { 1 },
            new int[] { R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcBundles, 2);
        sViewsWithIds.put(R.id.txtNoBundleData, 3);
        sViewsWithIds.put(R.id.btnBuyBundle, 4);
    }
}
