/*
 * Binds a status screen layout with two includes. top_bar_layout_pinkbg sits under the root at
 * slot 2, and layout_home_wireless_top_card sits under issuesLayout at slot 3. mapBindings fills a
 * 21-slot array, and the superclass receives the button, cards, images, list, scroll view, both
 * included bindings, many texts and a divider view. Two contained bindings, topBar and
 * wirelessCard, are invalidated, checked, given the lifecycle owner and executed in that order
 * with this one. Local field 0 (wirelessCard) sets bit 0x1, local field 1 (topBar) sets bit 0x2,
 * and invalidateAll sets 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class ZenreRixStatusBinding extends app.databinding.ZenreRixStatusBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two include entries: slot 0 (the root) holds the top bar at index 2, and slot 1
        // (issuesLayout) holds layout_home_wireless_top_card at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_layout_pinkbg});
        sIncludes.setIncludes(1, new String[]{"layout_home_wireless_top_card"}, new int[]{3}, new int[]{R.layout.layout_home_wireless_top_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids below fill slots 4 to 20, after the two containers and two includes.
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.tvStatusCardTitle, 5);
        sViewsWithIds.put(R.id.ivAccountStatus, 6);
        sViewsWithIds.put(R.id.tvAccountStatus, 7);
        sViewsWithIds.put(R.id.clContractStatus, 8);
        sViewsWithIds.put(R.id.tvContractStatusLabel, 9);
        sViewsWithIds.put(R.id.tvContractStatusValue, 10);
        sViewsWithIds.put(R.id.ivContractStatus, 11);
        sViewsWithIds.put(R.id.view11, 12);
        sViewsWithIds.put(R.id.cardErrorMessage, 13);
        sViewsWithIds.put(R.id.tvErrorMessage, 14);
        sViewsWithIds.put(R.id.btnPrimary, 15);
        sViewsWithIds.put(R.id.tvNoKnownIssue, 16);
        sViewsWithIds.put(R.id.tvHowCanWeHelp, 17);
        sViewsWithIds.put(R.id.llTopIssues, 18);
        sViewsWithIds.put(R.id.tvTopIssue, 19);
        sViewsWithIds.put(R.id.rvFaqList, 20);
    }


    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat issuesLayout;

    /**
     * Starts at -1 until the constructor's invalidateAll sets the mask to 0x4. Bits 0x1 and 0x2
     * come from the two observed fields.
     */
    public long mDirtyFlags = -1L;

    public ZenreRixStatusBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 is one more than the highest slot, 20. This size, sIncludes, sViewsWithIds and
        // the indexes below must change together.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ZenreRixStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[15]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (app.databinding.DualTextBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (app.databinding.TopBarBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.view.View) bindings[12]
        );
        // Both included bindings are registered as children, wirelessCard here and topBar after
        // the containers are read.
        setContainedBinding(this.wirelessCard);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // issuesLayout is slot 1, the view that hosts the wireless card include.
        this.issuesLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.issuesLayout.setTag(null);
        setContainedBinding(this.topBar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 remains, because a full rebind makes the per-field bits 0x1 and 0x2
            // unnecessary.
            mDirtyFlags = 4L;
        }
        // Both children are invalidated before requestRebind, so they refresh in the same
        // scheduled pass.
        topBar.invalidateAll();
        wirelessCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having work keeps this binding pending. topBar is checked first, then
        // wirelessCard.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (wirelessCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the wireless card binding and slot 1 the top bar binding. The slots follow
        // observed-field order, not array index.
        switch (localFieldId) {
            case 0:
                return onWirelessCardChange((app.databinding.DualTextBinding) object, fieldId);
            case 1:
                return onTopBarChange((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onWirelessCardChange(app.databinding.DualTextBinding WirelessCard, int fieldId) {
        // Field id 0 on the wireless card sets bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTopBarChange(app.databinding.TopBarBinding TopBar, int fieldId) {
        // Field id 0 on the top bar sets bit 0x2. Example: changes on both fields leave the mask
        // at 0x1 | 0x2 = 0x3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        wirelessCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // This binding writes no view values, so the pass clears the mask and then executes the
        // children.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
        executeBindingsOn(wirelessCard);
    }

}
