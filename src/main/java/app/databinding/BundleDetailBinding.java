/*
 * Binds a bundle detail screen. The constructor maps a 16-slot view array and hands fifteen typed
 * views to the superclass: slot 0 is the root ConstraintLayout, slot 1 an included top bar layout,
 * and slots 2–15 are views matched by id. The top bar is the only observed child; its changes
 * reach onFieldChange as local field 0 and set bit 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the top bar so both rebind together. No
 * variables are stored, and executeBindings writes no view properties of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class BundleDetailBinding extends BundleDetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    public BundleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the array length. It must exceed the highest index used, 15 for buyBundle in
        // sViewsWithIds, or that view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public BundleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not index order, so each index must
        // match the id mapping in the static block. For example, index 15 is buyBundle and is
        // passed second.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[10]
            , (DuButton) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (SwitchCompat) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (TopBarBinding) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the bar as well means one invalidateAll call forces both bindings to
        // rebind.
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
        // Checked after this binding's own flags, so the screen counts as pending even when only
        // the top bar has work.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports every id as set without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // Only field id 0 marks the top bar as changed; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the bar's pending bindings as part of this pass, after this
        // binding's flags are already reset.
        executeBindingsOn(topBar);
    }
    // dirty bits: 0x1 top bar changed, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Index 0 in setIncludes is the root view that contains the include. The include
        // top_bar_layout_pinkbg lands at slot 1 of the mapped array and inflates
        // R.layout.top_bar_layout_pinkbg.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"top_bar_layout_pinkbg"}
            , new int[] {1}
            , new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.image, 2);
        sViewsWithIds.put(org.xms.R.id.title, 3);
        sViewsWithIds.put(R.id.titleVat, 4);
        sViewsWithIds.put(R.id.tvIncludingVat, 5);
        sViewsWithIds.put(R.id.roamingBundlesInfo, 6);
        sViewsWithIds.put(R.id.titleBundle, 7);
        sViewsWithIds.put(R.id.data, 8);
        sViewsWithIds.put(R.id.validity, 9);
        sViewsWithIds.put(R.id.autoRenewMonthly, 10);
        sViewsWithIds.put(R.id.description2, 11);
        sViewsWithIds.put(R.id.clBottombtn, 12);
        sViewsWithIds.put(R.id.swtchTerms, 13);
        sViewsWithIds.put(R.id.terms, 14);
        sViewsWithIds.put(R.id.buyBundle, 15);
    }
}
