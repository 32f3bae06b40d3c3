/*
 * Binds a bundle purchase screen. The constructor maps a 22-slot view array: slot 0 is the root
 * ConstraintLayout, slot 1 an included top bar layout, and slots 2–21 are views located by id,
 * including two package rows each with a container, a data view and an amount view. The top bar is
 * the one observed child; its field 0 changes set bit 0x1 through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the top bar so it
 * rebinds with the screen. No variables are stored and no view property is set.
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

public class BundlePurchaseBinding extends BundlePurchaseBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    public BundlePurchaseBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots cover indices 0 through 21, the highest being buyBundle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public BundlePurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than index order. Index 7
        // (blackSeparator) goes first as a plain View, and index 21 (buyBundle) second as a
        // DuButton.
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (DuButton) bindings[21]
            , (ConstraintLayout) bindings[18]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatImageView) bindings[2]
            , (SwitchCompat) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (LinearLayout) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[6]
            , (TopBarBinding) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking the top bar as a contained binding routes its changes back here as local field
        // 0.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits rather than adding to them, so a pending
                // 0x1 is dropped. The bar itself is invalidated on the next line instead.
                mDirtyFlags = 0x2L;
        }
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
        // A pending top bar alone is enough to report pending work for the whole screen.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as set, though nothing is stored.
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
        // Passing the owner on lets the top bar observe lifecycle-aware data under the same owner
        // as the screen.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The bar's bindings run within this pass, after this binding's flags are reset.
        executeBindingsOn(topBar);
    }
    // dirty bits: 0x1 top bar changed, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Include 0 is the root. The single include top_bar_layout_pinkbg maps to slot 1 and
        // inflates R.layout.top_bar_layout_pinkbg.
        sIncludes.setIncludes(0
            , new String[] {"top_bar_layout_pinkbg"}
            , new int[] {1}
            , new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        // The image and title ids come from org.xms.R, the rest from the app's R; mapBindings only
        // needs the id values to match the inflated layout.
        sViewsWithIds.put(org.xms.R.id.image, 2);
        sViewsWithIds.put(org.xms.R.id.title, 3);
        sViewsWithIds.put(R.id.tvIncludingVat, 4);
        sViewsWithIds.put(R.id.tvPackagesInfoContainer, 5);
        sViewsWithIds.put(R.id.titleBundle, 6);
        sViewsWithIds.put(R.id.blackSeparator, 7);
        sViewsWithIds.put(R.id.tvPackage1Container, 8);
        sViewsWithIds.put(R.id.tvPackage1data, 9);
        sViewsWithIds.put(R.id.tvPackage1Amount, 10);
        sViewsWithIds.put(R.id.tvPackage2Container, 11);
        sViewsWithIds.put(R.id.tvPackage2data, 12);
        sViewsWithIds.put(R.id.tvPackage2Amount, 13);
        sViewsWithIds.put(R.id.thingsNeedToKnow, 14);
        sViewsWithIds.put(R.id.title2, 15);
        sViewsWithIds.put(R.id.description2, 16);
        sViewsWithIds.put(R.id.description3, 17);
        sViewsWithIds.put(R.id.clBottombtn, 18);
        sViewsWithIds.put(R.id.swtchTerms, 19);
        sViewsWithIds.put(R.id.terms, 20);
        sViewsWithIds.put(R.id.buyBundle, 21);
    }
}
