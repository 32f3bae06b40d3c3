/*
 * Binds a family-circle management screen rooted in a NestedScrollView that embeds seven included
 * layouts: a pink top bar, two donut items built from one layout, a share-allocation block, an
 * app-usage-limit row, an allow-buying switch row and an invite row. The static block places five
 * includes inside the view at slot 1 and two inside the view at slot 2. It also maps eleven plain
 * view ids to slots 10 to 20, giving a 21-slot array. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each walk all seven includes. onFieldChange gives each
 * include its own dirty bit from 0x1 to 0x40, and invalidateAll sets 0x80.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class TalsaRenBinding extends TalsaRenBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Table size 21 matches the bindings array; each setIncludes call names the slot of the
        // parent view, then parallel arrays of layout names, the slots their bindings take and the
        // layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
            1,
            new String[] {"top_bar_layout_pinkbg", "family_circle_share_pool_allocation", "family_circle_app_usage_limit", "family_circle_allow_member_buying", "family_circle_invite_member"},
            new int[] {3, 6, 7, 8, 9},
            new int[] {R.layout.top_bar_layout_pinkbg, R.layout.family_circle_share_pool_allocation, R.layout.family_circle_app_usage_limit, R.layout.family_circle_allow_member_buying, R.layout.family_circle_invite_member});
        // item_fo_data_donut is included twice, at slots 4 and 5, so the two donut bindings are
        // separate instances of one layout type.
        sIncludes.setIncludes(
            2,
            new String[] {"item_fo_data_donut", "item_fo_data_donut"},
            new int[] {4, 5},
            new int[] {R.layout.item_fo_data_donut, R.layout.item_fo_data_donut});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poolUsageBg, 10);
        sViewsWithIds.put(R.id.membersBg, 11);
        sViewsWithIds.put(R.id.totalPoolUsageTitle, 12);
        sViewsWithIds.put(R.id.totalPoolUsageDesc, 13);
        sViewsWithIds.put(R.id.poolSeperator, 14);
        sViewsWithIds.put(R.id.familyMembersTitle, 15);
        sViewsWithIds.put(R.id.rvMembers, 16);
        sViewsWithIds.put(R.id.selectedMemberTitle, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.groupShowManageFamilyUserUIVisible, 19);
        sViewsWithIds.put(R.id.btnDeleteMemberFromCircle, 20);
    }
    // views
    public final NestedScrollView mRootScroll;

    public TalsaRenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public TalsaRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 lines up with the seven local field ids, 0 to 6, handled in onFieldChange. Slots 4 and
        // 5 share the type WaveLoadingBinding, so only their argument position tells the two donut
        // includes apart.
        super(bindingComponent, root, 7
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[20]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (ChipScrollBinding) bindings[7]
            , (SwitchRowBinding2) bindings[8]
            , (ActionRowBinding) bindings[9]
            , (WaveLoadingBinding) bindings[4]
            , (WaveLoadingBinding) bindings[5]
            , (AbstractPoolLimitSetBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (splash.duapp.lanmetec.customviews.singleaccountselectionview.SingleAccountSelectionRecyclerView) bindings[16]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[17]
            , (TopBarBinding) bindings[3]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[13]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[12]
            );
        // Each include is made to report to this binding, so a rebind it requests goes through
        // this binding.
        setContainedBinding(this.appUsageLimit);
        setContainedBinding(this.allowMemberBuying);
        setContainedBinding(this.inviteMember);
        setContainedBinding(this.donutItemOne);
        setContainedBinding(this.donutItemTwo);
        setContainedBinding(this.shareAllocation);
        // Tags on the container views and the root were read by mapBindings and are cleared here.
        this.donutContainer.setTag(null);
        this.mRootScroll = (NestedScrollView) bindings[0];
        this.mRootScroll.setTag(null);
        this.contentContainer.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits just above the seven per-include bits 0x1 to 0x40, so a full
                // invalidation is told apart from any include change.
                mDirtyFlags = 0x80L;
        }
        // All seven includes are invalidated too, in the same order executeBindings later runs
        // them.
        topBar.invalidateAll();
        donutItemOne.invalidateAll();
        donutItemTwo.invalidateAll();
        shareAllocation.invalidateAll();
        appUsageLimit.invalidateAll();
        allowMemberBuying.invalidateAll();
        inviteMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include with pending work; the order only changes how many are
        // asked, not the result.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (donutItemOne.hasPendingBindings()) {
            return true;
        }
        if (donutItemTwo.hasPendingBindings()) {
            return true;
        }
        if (shareAllocation.hasPendingBindings()) {
            return true;
        }
        if (appUsageLimit.hasPendingBindings()) {
            return true;
        }
        if (allowMemberBuying.hasPendingBindings()) {
            return true;
        }
        if (inviteMember.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All seven includes share this binding's lifecycle owner.
        topBar.setLifecycleOwner(lifecycleOwner);
        donutItemOne.setLifecycleOwner(lifecycleOwner);
        donutItemTwo.setLifecycleOwner(lifecycleOwner);
        shareAllocation.setLifecycleOwner(lifecycleOwner);
        appUsageLimit.setLifecycleOwner(lifecycleOwner);
        allowMemberBuying.setLifecycleOwner(lifecycleOwner);
        inviteMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in include order: 0 donut one, 1 allow-buying row, 2 invite row,
        // 3 pink top bar, 4 app usage limit, 5 share allocation, 6 donut two. Each handler sets 1
        // shifted left by its id, so id 5 gives 1 << 5 = 0x20 in onChangeShareAllocation.
        switch (localFieldId) {
            case 0 :
                return onChangeDonutItemOne((WaveLoadingBinding) object, fieldId);
            case 1 :
                return onChangeAllowBuying((SwitchRowBinding2) object, fieldId);
            case 2 :
                return onChangeInviteMember((ActionRowBinding) object, fieldId);
            case 3 :
                return onChangeTopBarPink((TopBarBinding) object, fieldId);
            case 4 :
                return onChangeAppUsageLimit((ChipScrollBinding) object, fieldId);
            case 5 :
                return onChangeShareAllocation((AbstractPoolLimitSetBinding) object, fieldId);
            case 6 :
                return onChangeDonutItemTwo((WaveLoadingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDonutItemOne(WaveLoadingBinding DonutItemOne, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the binding dirty; any other field id
        // returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShareAllocation(AbstractPoolLimitSetBinding ShareAllocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is 1 << 2; if the flags were 0x0 they become 0x4 and hasPendingBindings
     * turns true.
     */
    public final boolean onChangeInviteMember(ActionRowBinding InviteMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopBarPink(TopBarBinding TopBarPink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppUsageLimit(ChipScrollBinding AppUsageLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAllowBuying(SwitchRowBinding2 AllowBuying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDonutItemTwo(WaveLoadingBinding DonutItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised during their pass sets
            // fresh bits for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
        executeBindingsOn(donutItemOne);
        executeBindingsOn(donutItemTwo);
        executeBindingsOn(shareAllocation);
        executeBindingsOn(appUsageLimit);
        executeBindingsOn(allowMemberBuying);
        executeBindingsOn(inviteMember);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
