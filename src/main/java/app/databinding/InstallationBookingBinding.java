/*
 * Binds the installation booking screen. A ScrollView root in slot 0 wraps a ConstraintLayout in
 * slot 1, which hosts an included top bar at slot 2. The parent receives 24 entries, including the
 * top bar binding. The top bar is the only child binding and is observed at local id 0.
 * Invalidation, pending checks, execution and the lifecycle owner are all forwarded to it. The
 * screen's own dirty flags drive no view: executeBindings clears them and then runs the top bar's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

public class InstallationBookingBinding extends AbstractInstallationBookingBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // views
    public final ScrollView scrollRoot;
    public final ConstraintLayout rootContainer;

    public InstallationBookingBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The 26 slots are 0 and 1 for the two containers, 2 for the include, and 3 to 25 for the
        // ids listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIds));
    }
    public InstallationBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the parent is the count of locally observed fields; here that is the top
        // bar child at local id 0.
        super(bindingComponent, root, 1
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[16]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[18]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (TopBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootContainer.setTag(null);
        // Registers the include so its changes reach this binding. It must run after the parent
        // constructor has assigned topBar.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The include belongs to the layout in slot 1 (rootContainer), is placed at slot 2 of the
        // array, and is inflated from top_bar_layout_pinkbg.
        includes.setIncludes(1, new String[] {"top_bar_layout_pinkbg"}, new int[] {2}, new int[] {R.layout.top_bar_layout_pinkbg});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(org.xms.R.id.image, 3);
        viewIds.put(R.id.titleCost, 4);
        viewIds.put(R.id.tvOneTime, 5);
        viewIds.put(R.id.relocation_summary_card, 6);
        viewIds.put(R.id.cardTitle, 7);
        viewIds.put(R.id.newAddressTitle, 8);
        viewIds.put(R.id.newAddress, 9);
        viewIds.put(R.id.installationTitle, 10);
        viewIds.put(R.id.installationDate, 11);
        viewIds.put(R.id.preferredSlotTitle, 12);
        viewIds.put(R.id.preferredSlot1, 13);
        viewIds.put(R.id.preferredSlot2, 14);
        viewIds.put(R.id.resheduleTX, 15);
        viewIds.put(R.id.ContactNumberHint, 16);
        viewIds.put(R.id.contactInput, 17);
        viewIds.put(R.id.EmailAddressHint, 18);
        viewIds.put(R.id.EmailAddressInput, 19);
        viewIds.put(R.id.confirmEmail, 20);
        viewIds.put(R.id.termsContainer, 21);
        viewIds.put(R.id.swtchTerms, 22);
        viewIds.put(R.id.terms, 23);
        viewIds.put(R.id.bottom_container, 24);
        viewIds.put(R.id.submitButton, 25);
    }
    // dirty flag
    public  long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Local id 0 is the top bar, the only observed field, so any other id returns
                // false.
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // Only field id 0 sets flag 0x1 and reports a change. Any other property id from the top
        // bar is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs after the local flags are cleared, so the top bar's own pending bindings are
        // applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.topBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller waiting on this binding
        // also waits for the top bar.
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind refreshes both this screen and its top
        // bar.
        this.topBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down means any LiveData the top bar observes follows the same
        // lifecycle as this screen.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): invalidateAll
    */
}
