/*
 * Abstract binding base that stores twenty references from a subclass constructor: plain views, a
 * group, a member list, a progress bar and seven bindings of included layouts. It declares no
 * variables and runs no binding logic; callers reach the nested layouts' views through those
 * bindings' own fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;
import splash.duapp.lanmetec.customviews.singleaccountselectionview.SingleAccountSelectionRecyclerView;

/**
 * Base binding of the fragment_family_circle_dashboard layout. The fields are set once, in the
 * order TalsaRenBinding passes them.
 */
public abstract class TalsaRenBindingBase extends ViewDataBinding {

    public final DuButton btnDeleteMemberFromCircle;
    public final DuTextView familyMembersTitle;
    /**
     * As a ConstraintLayout Group, changing its visibility changes the visibility of every view it
     * references at once.
     */
    public final Group groupShowManageFamilyUserUIVisible;
    /**
     * This and the next five fields wrap included layouts, so their views are reached through each
     * binding, not directly from this class.
     */
    public final ChipScrollBinding appUsageLimit;
    public final SwitchRowBinding2 allowMemberBuying;
    public final ActionRowBinding inviteMember;
    /**
     * donutItemOne and donutItemTwo share WaveLoadingBinding, so only argument order tells the two
     * apart.
     */
    public final WaveLoadingBinding donutItemOne;
    public final WaveLoadingBinding donutItemTwo;
    public final AbstractPoolLimitSetBinding shareAllocation;
    public final ConstraintLayout contentContainer;
    public final View membersBg;
    public final View poolSeperator;
    public final View poolUsageBg;
    public final ProgressBar progressBar;
    public final ConstraintLayout donutContainer;
    /**
     * This class sets no adapter on it.
     */
    public final SingleAccountSelectionRecyclerView rvMembers;
    public final DuTextView selectedMemberTitle;
    public final TopBarBinding topBar;
    public final DuTextView totalPoolUsageDesc;
    public final DuTextView totalPoolUsageTitle;

    /**
     * Several arguments share a type, four DuTextView, three View and two ConstraintLayout, so a
     * subclass that swaps them compiles and binds the wrong views.
     */
    public TalsaRenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnDeleteMemberFromCircle,
            DuTextView familyMembersTitle,
            Group groupShowManageFamilyUserUIVisible,
            ChipScrollBinding appUsageLimit,
            SwitchRowBinding2 allowMemberBuying,
            ActionRowBinding inviteMember,
            WaveLoadingBinding donutItemOne,
            WaveLoadingBinding donutItemTwo,
            AbstractPoolLimitSetBinding shareAllocation,
            ConstraintLayout contentContainer,
            View membersBg,
            View poolSeperator,
            View poolUsageBg,
            ProgressBar progressBar,
            ConstraintLayout donutContainer,
            SingleAccountSelectionRecyclerView rvMembers,
            DuTextView selectedMemberTitle,
            TopBarBinding topBar,
            DuTextView totalPoolUsageDesc,
            DuTextView totalPoolUsageTitle) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; the assignments after
        // it only copy arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteMemberFromCircle = btnDeleteMemberFromCircle;
        this.familyMembersTitle = familyMembersTitle;
        this.groupShowManageFamilyUserUIVisible = groupShowManageFamilyUserUIVisible;
        this.appUsageLimit = appUsageLimit;
        this.allowMemberBuying = allowMemberBuying;
        this.inviteMember = inviteMember;
        this.donutItemOne = donutItemOne;
        this.donutItemTwo = donutItemTwo;
        this.shareAllocation = shareAllocation;
        this.contentContainer = contentContainer;
        this.membersBg = membersBg;
        this.poolSeperator = poolSeperator;
        this.poolUsageBg = poolUsageBg;
        this.progressBar = progressBar;
        this.donutContainer = donutContainer;
        this.rvMembers = rvMembers;
        this.selectedMemberTitle = selectedMemberTitle;
        this.topBar = topBar;
        this.totalPoolUsageDesc = totalPoolUsageDesc;
        this.totalPoolUsageTitle = totalPoolUsageTitle;
    }
}
