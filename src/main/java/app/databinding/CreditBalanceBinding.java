/*
 * Binds a balance panel whose root LinearLayoutCompat comes from slot 0 and is passed to the
 * superclass instead of being kept in a field here. An included top bar fills slot 1 as a
 * TopBarBinding, and seven identified views fill slots 2 to 8. A nested binding held in footer is
 * registered as contained and receives every invalidate, execute, pending check and lifecycle
 * owner this binding gets. Variable id 23 stores an OffersViewModel. A whole-change report on
 * local field 0 sets dirty bit 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import offers.OffersViewModel;

public class CreditBalanceBinding extends RecyclerPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Brings footer up to date in the same pass.
        ViewDataBinding.executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in footer keeps this binding reported as pending.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation; bit 0 belongs to top bar changes.
            mDirtyFlags = 4;
        }
        // Footer is rebuilt together with this binding.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, matching the count of 1 passed to the superclass.
                return onChangeTopBarBinding((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBarBinding(app.databinding.TopBarBinding TopBarBinding, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps earlier bits: 4 becomes 5, and 0 becomes 1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Footer shares this binding's lifecycle owner.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23 is stored; other ids return false.
        if (23 == variableId) {
            setViewModel((OffersViewModel) variable);

            variableSet= true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OffersViewModel ViewModel) {
        // Stores the model only, without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;

    }

    // dirty flag
    public long mDirtyFlags = -1;

    public CreditBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the include at 1, and seven ids at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CreditBalanceBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root in bindings[0] is passed first, so no separate root field is kept in this
        // class.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.databinding.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears panel's tag before setRootTag attaches this binding to the root.
        this.panel.setTag(null);
        setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // The include inside the root view is bound into slot 1 from the named layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] { "top_bar_layout_pinkbg"},
            new int[] { 1 },
            new int[] { R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.creditBalanceLayoutView, 2);
        sViewsWithIds.put(R.id.tvCreditBalance, 3);
        sViewsWithIds.put(R.id.creditBalanceRechargeText, 4);
        sViewsWithIds.put(R.id.rvOffers, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        // This id and the one below come from org.xms.R rather than the app's R class.
        sViewsWithIds.put(org.xms.R.id.image, 7);
        sViewsWithIds.put(org.xms.R.id.message, 8);
    }
}
