/*
 * Binds a pack details screen. The root constraint layout contains a success include and a top
 * bar, an inner constraint layout contains a checkmark list include, and 23 further views are
 * found by id. The constructor maps 28 slots, passes the views and the three included bindings to
 * the superclass, clears tags and registers the includes as contained. Changes reported by each
 * include set their own bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each fan out to the includes in one order: success, top bar, checkmark list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class PackDetailsBinding extends PackDetailsBindingBase {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Root slot 0 holds two includes: include_generic_succes goes in slot 2 and
        // top_bar_layout_pinkbg in slot 3. Slot 1 holds include_generic_checkmark_list, which goes
        // in slot 4.
        INCLUDES = new IncludedLayouts(28);
        INCLUDES.setIncludes(0, new String[]{"include_generic_succes", "top_bar_layout_pinkbg"}, new int[]{2, 3}, new int[]{R.layout.include_generic_succes, R.layout.top_bar_layout_pinkbg});
        INCLUDES.setIncludes(1, new String[]{"include_generic_checkmark_list"}, new int[]{4}, new int[]{R.layout.include_generic_checkmark_list});
        // Ids fill slots 5 to 27 in order, so btnUnsubscribe is bindings[27], which is the first
        // super argument.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.groupIcp, 5);
        VIEW_ID_MAP.put(R.id.nestScv, 6);
        VIEW_ID_MAP.put(R.id.tvTitle, 7);
        VIEW_ID_MAP.put(R.id.tvSubscribeInfo, 8);
        VIEW_ID_MAP.put(R.id.clPackInfo, 9);
        VIEW_ID_MAP.put(R.id.tvFree, 10);
        VIEW_ID_MAP.put(R.id.tvPayment, 11);
        VIEW_ID_MAP.put(R.id.tvValidity, 12);
        VIEW_ID_MAP.put(R.id.cardHolder, 13);
        VIEW_ID_MAP.put(R.id.tvYouCanMake, 14);
        VIEW_ID_MAP.put(R.id.tvAddonValidity, 15);
        VIEW_ID_MAP.put(R.id.separator, 16);
        VIEW_ID_MAP.put(R.id.tvRenewsOnLabel, 17);
        VIEW_ID_MAP.put(R.id.tvRenewsOnValue, 18);
        VIEW_ID_MAP.put(R.id.separator2, 19);
        VIEW_ID_MAP.put(R.id.tvTtkLabel, 20);
        VIEW_ID_MAP.put(R.id.ivPlus, 21);
        VIEW_ID_MAP.put(R.id.expandView, 22);
        VIEW_ID_MAP.put(R.id.clBottom, 23);
        VIEW_ID_MAP.put(R.id.swTerms, 24);
        VIEW_ID_MAP.put(R.id.terms, 25);
        VIEW_ID_MAP.put(R.id.buyBundle, 26);
        VIEW_ID_MAP.put(R.id.btnUnsubscribe, 27);
    }

    /**
     * Bit 1 is topBar, bit 2 is genericSuccess, bit 4 is checkmarkList and 8 is a full rebind.
     * After invalidateAll followed by a success change, the value is 8 | 2 = 10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView1;

    public PackDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_ID_MAP));
    }

    public PackDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed fields match the three cases in onFieldChange. bindings[2] is cast to
        // SpacerRowBinding and later handled as genericSuccess. bindings[4] is cast to
        // GenericCheckmarkListBinding and handled as checkmarkList.
        super(bindingComponent, root, 3, (DuButton) bindings[27], (DuButton) bindings[26], (CardView) bindings[13], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[9], (View) bindings[22], (Group) bindings[5], (GenericCheckmarkListBinding) bindings[4], (SpacerRowBinding) bindings[2], (AppCompatImageView) bindings[21], (NestedScrollView) bindings[6], (View) bindings[16], (View) bindings[19], (SwitchCompat) bindings[24], (AppCompatTextView) bindings[25], (TopBarBinding) bindings[3], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[8], (TextView) bindings[7], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14]);
        // mainLayout's tag is cleared here. Unlike slot 1, slot 0 gets no mboundView field.
        this.mainLayout.setTag(null);
        setContainedBinding(this.checkmarkList);
        setContainedBinding(this.genericSuccess);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 sits above the three include bits, so it marks no single include as
            // changed. The includes are invalidated directly below.
            this.mDirtyFlags = 8;
        }
        this.genericSuccess.invalidateAll();
        this.topBar.invalidateAll();
        this.checkmarkList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include with pending work, checking them in the same order as
        // executeBindings.
        return this.genericSuccess.hasPendingBindings() || this.topBar.hasPendingBindings() || this.checkmarkList.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.genericSuccess.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.checkmarkList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is topBar (bit 1), 1 is genericSuccess (bit 2) and 2 is checkmarkList (bit
        // 4). This is not the order used by invalidateAll and executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeTopBar((TopBarBinding) object, fieldId);
            case 1:
                return onChangeGenericSuccess((SpacerRowBinding) object, fieldId);
            case 2:
                return onChangeCheckmarkList((GenericCheckmarkListBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeCheckmarkList(GenericCheckmarkListBinding CheckmarkList, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, sets bit 4. Any other id returns
        // false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeGenericSuccess(SpacerRowBinding GenericSuccess, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags before the include passes means a change reported during them
            // leaves a new bit set and hasPendingBindings true.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.genericSuccess);
        executeBindingsOn(this.topBar);
        executeBindingsOn(this.checkmarkList);
    }
}
