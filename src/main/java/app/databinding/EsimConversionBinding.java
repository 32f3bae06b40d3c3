/*
 * Binds the eSIM conversion screen. A scroll view is the root, a content layout holds an included
 * top bar, and the screen shows SIM details, three condition switches and the convert and cancel
 * actions. The constructor maps thirty-two slots, passes typed views to the superclass, and nests
 * the toolbar binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each cover this binding first and then the toolbar. setVariable accepts one id, which stores a
 * RenveRenViewModel in the inherited simViewModel field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public class EsimConversionBinding extends SimSettingsBinding {

    /**
     * Thirty-two slots: 0 is the scroll view, 1 the content layout, 2 the toolbar binding, and 3
     * to 31 the views in VIEW_IDS.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(32);

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The include sits inside slot 1, the content layout, not the root, so its parent index
        // here is 1 and its binding goes to slot 2.
        INCLUDES.setIncludes(1, new String[]{"top_bar_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_layout_pinkbg});
        // Each view id maps to a unique slot. Adding a view means taking the next free slot and
        // raising the 32 used in INCLUDES and mapBindings.
        VIEW_IDS.put(R.id.clParentLayout, 3);
        VIEW_IDS.put(R.id.clSimInfo, 4);
        VIEW_IDS.put(R.id.ivEsimConversion, 5);
        VIEW_IDS.put(R.id.tvEsimConvetionTitle, 6);
        VIEW_IDS.put(R.id.tvEsimConvetionDesc, 7);
        VIEW_IDS.put(R.id.clSimDetails, 8);
        VIEW_IDS.put(R.id.tvPhysicalSimNumberTitle, 9);
        VIEW_IDS.put(R.id.tvPhysicalSimNumber, 10);
        VIEW_IDS.put(R.id.seperator, 11);
        VIEW_IDS.put(R.id.tvSerialNumberTitle, 12);
        VIEW_IDS.put(R.id.tvSerialNumber, 13);
        VIEW_IDS.put(R.id.seperator2, 14);
        VIEW_IDS.put(R.id.tvChargesTitle, 15);
        VIEW_IDS.put(R.id.tvCharges, 16);
        VIEW_IDS.put(R.id.tvChargesFreeForNow, 17);
        VIEW_IDS.put(R.id.clThingsToKnow, 18);
        VIEW_IDS.put(R.id.headding, 19);
        VIEW_IDS.put(R.id.ivTTK1, 20);
        VIEW_IDS.put(R.id.tvTTK1, 21);
        VIEW_IDS.put(R.id.ivTTK2, 22);
        VIEW_IDS.put(R.id.tvTTK2, 23);
        VIEW_IDS.put(R.id.switchWifi, 24);
        VIEW_IDS.put(R.id.termsWifi, 25);
        VIEW_IDS.put(R.id.switchEsimDeviceSupport, 26);
        VIEW_IDS.put(R.id.termsEsimDeviceSupport, 27);
        VIEW_IDS.put(R.id.switchCondition, 28);
        VIEW_IDS.put(R.id.termsCondition, 29);
        VIEW_IDS.put(R.id.btnConvertSim, 30);
        VIEW_IDS.put(R.id.tvCancel, 31);
    }

    /**
     * Root view from slot 0; its tag is cleared after mapping.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The content layout in slot 1, which hosts the toolbar include; it is held here because the
     * superclass does not receive it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public EsimConversionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an Object[32] built in one pass over the tree; the size must cover slot 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEW_IDS));
    }

    public EsimConversionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. For example, slot 30
        // (btnConvertSim) goes first as the DuButton, and the three switches are passed as slots
        // 28, 26, 24, the reverse of their slot order. The 1 is the single observed local field,
        // the toolbar.
        super(bindingComponent, root, 1
                , (DuButton) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[19]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[22]
                , (View) bindings[11]
                , (View) bindings[14]
                , (androidx.appcompat.widget.SwitchCompat) bindings[28]
                , (androidx.appcompat.widget.SwitchCompat) bindings[26]
                , (androidx.appcompat.widget.SwitchCompat) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (TopBarBinding) bindings[2]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[31]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[16]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[17]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[15]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[7]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[6]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[10]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[9]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[13]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[12]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[21]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[23]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // Both tagged layouts, slots 0 and 1, have their mapping tags cleared; the toolbar
        // reference read on the next step was set by the superclass from slot 2.
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after field initialization, so the flags become 0x4 and the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class uses 0x4 as its full-invalidation bit, while onViewModelChange sets 0x1;
            // either bit makes hasPendingBindings true.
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
        // A dirty toolbar also counts, so a clean parent can still report pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted, and the cast requires a RenveRenViewModel. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (17 == variableId) {
            setSimViewModel((RenveRenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the toolbar so both bindings observe lifecycle-aware data
        // under one owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the one observed field declared by the 1 passed to
        // the superclass.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelChange(TopBarBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other field ids
            // are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setSimViewModel(@Nullable RenveRenViewModel SimViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.simViewModel = SimViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock before the toolbar runs its pending bindings. A
            // change arriving during that run therefore sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
