/*
 * Holds the views of the family members screen as final fields, set once by the constructor and
 * never reassigned. Fourteen parameters fill nineteen fields, because five fields are second names
 * for the button, the members list, the top bar binding and the head's two text views. Screen code
 * may use either name of a pair and reach the same object, so state set through one is seen
 * through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.multiaccountselectionview.ArcView;
import splash.duapp.lanmetec.customviews.multiaccountselectionview.MultiAccountSelectionRecyclerView;

/**
 * Binding of the family members choice, fragment_select_family_members (bound by MultiAccountBinding).\nThe members screen reaches its views under their one-letter names (b the add button, g the\nmembers list, h the top bar, j and k the head's number and name).
 */
public abstract class FragmentSelectFamilyMembersBinding extends ViewDataBinding {
    public final TextView addInfo;
    public final DuButton btnAddMemberToCircle;
    public final DuButton b;
    /**
     * rootLayout and rootCl come from two separate parameters and are not aliased to each other,
     * so they can be different views even though both are ConstraintLayouts.
     */
    public final ConstraintLayout rootLayout;
    public final ArcView headerArc;
    public final ShapeableImageView ivFamilyHead;
    public final ConstraintLayout rootCl;
    public final MultiAccountSelectionRecyclerView rvMultiSelection;
    public final MultiAccountSelectionRecyclerView g;
    /**
     * includedIndicatorBar is the binding of an included top bar layout, not a view; its views are
     * reached through that binding's own fields, and h holds the same binding object.
     */
    public final TopBarLeftIndicatorLayoutPinkbgBinding includedIndicatorBar;
    public final TopBarLeftIndicatorLayoutPinkbgBinding h;
    public final AppCompatTextView tvDesc;
    public final TextView tvFamilyHeadMsisdn;
    public final TextView j;
    public final TextView tvFamilyHeadName;
    public final TextView k;
    public final AppCompatTextView tvHeadTitle;
    public final AppCompatTextView tvNote;
    public final AppCompatTextView tvTitle;

    /**
     * addInfo, tvFamilyHeadMsisdn and tvFamilyHeadName are all TextViews, and tvDesc, tvHeadTitle,
     * tvNote and tvTitle are all AppCompatTextViews. Passing any of these out of order still
     * compiles but silently swaps which text each field controls, so the order must match the
     * subclass call exactly.
     */
    public FragmentSelectFamilyMembersBinding(Object bindingComponent, View root, int localFieldCount,
            TextView addInfo,
            DuButton btnAddMemberToCircle,
            ConstraintLayout rootLayout,
            ArcView headerArc,
            ShapeableImageView ivFamilyHead,
            ConstraintLayout rootCl,
            MultiAccountSelectionRecyclerView rvMultiSelection,
            TopBarLeftIndicatorLayoutPinkbgBinding includedIndicatorBar,
            AppCompatTextView tvDesc,
            TextView tvFamilyHeadMsisdn,
            TextView tvFamilyHeadName,
            AppCompatTextView tvHeadTitle,
            AppCompatTextView tvNote,
            AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.addInfo = addInfo;
        this.btnAddMemberToCircle = btnAddMemberToCircle;
        this.b = btnAddMemberToCircle;
        this.rootLayout = rootLayout;
        this.headerArc = headerArc;
        this.ivFamilyHead = ivFamilyHead;
        this.rootCl = rootCl;
        this.rvMultiSelection = rvMultiSelection;
        this.g = rvMultiSelection;
        this.includedIndicatorBar = includedIndicatorBar;
        this.h = includedIndicatorBar;
        this.tvDesc = tvDesc;
        this.tvFamilyHeadMsisdn = tvFamilyHeadMsisdn;
        this.j = tvFamilyHeadMsisdn;
        this.tvFamilyHeadName = tvFamilyHeadName;
        this.k = tvFamilyHeadName;
        this.tvHeadTitle = tvHeadTitle;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }
}
