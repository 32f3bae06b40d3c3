/*
 * Holds the views of the home contract status screen, which a subclass finds and passes in once.
 * Two fields hold the bindings of included layouts rather than views: topBar is a DualTextBinding
 * and wirelessCard is a TopBarBinding. Their inner views are reached through those bindings. Every
 * other field holds a single view. With no setters or variables, the class keeps no state beyond
 * these references.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_home_contract_status layout. The fields are set once, in the order
 * ZenreRixStatusBinding passes them.
 */
public abstract class ZenreRixStatusBindingBase extends ViewDataBinding {

    public final DuButton btnPrimary;
    public final MaterialCardView cardErrorMessage;
    public final ConstraintLayout clContractStatus;
    /**
     * An included layout, held as its binding; its views are read as topBar's own fields.
     */
    public final DualTextBinding topBar;
    public final AppCompatImageView ivStatus;
    public final AppCompatImageView ivContractStatus;
    public final LinearLayoutCompat llTopIssues;
    public final RecyclerView rvFaqList;
    public final NestedScrollView scroll;
    public final TopBarBinding wirelessCard;
    public final AppCompatTextView tvAccountStatus;
    public final AppCompatTextView tvContractStatusLabel;
    public final AppCompatTextView tvContractStatusValue;
    public final AppCompatTextView tvErrorMessage;
    public final AppCompatTextView tvHowCanWeHelp;
    public final AppCompatTextView tvNoKnownIssue;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvTopIssue;
    public final View view11;

    /**
     * Arguments bind by position, and many of them share a type: ivStatus and ivContractStatus are
     * both AppCompatImageView, and eight arguments are AppCompatTextView. A subclass that swaps
     * two same-typed arguments still compiles but fills the wrong field, so, for example,
     * tvErrorMessage could end up holding the status text view.
     */
    public ZenreRixStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnPrimary,
            MaterialCardView cardErrorMessage,
            ConstraintLayout clContractStatus,
            DualTextBinding topBar,
            AppCompatImageView ivStatus,
            AppCompatImageView ivContractStatus,
            LinearLayoutCompat llTopIssues,
            RecyclerView rvFaqList,
            NestedScrollView scroll,
            TopBarBinding wirelessCard,
            AppCompatTextView tvAccountStatus,
            AppCompatTextView tvContractStatusLabel,
            AppCompatTextView tvContractStatusValue,
            AppCompatTextView tvErrorMessage,
            AppCompatTextView tvHowCanWeHelp,
            AppCompatTextView tvNoKnownIssue,
            AppCompatTextView tvStatus,
            AppCompatTextView tvTopIssue,
            View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.cardErrorMessage = cardErrorMessage;
        this.clContractStatus = clContractStatus;
        this.topBar = topBar;
        this.ivStatus = ivStatus;
        this.ivContractStatus = ivContractStatus;
        this.llTopIssues = llTopIssues;
        this.rvFaqList = rvFaqList;
        this.scroll = scroll;
        this.wirelessCard = wirelessCard;
        this.tvAccountStatus = tvAccountStatus;
        this.tvContractStatusLabel = tvContractStatusLabel;
        this.tvContractStatusValue = tvContractStatusValue;
        this.tvErrorMessage = tvErrorMessage;
        this.tvHowCanWeHelp = tvHowCanWeHelp;
        this.tvNoKnownIssue = tvNoKnownIssue;
        this.tvStatus = tvStatus;
        this.tvTopIssue = tvTopIssue;
        this.view11 = view11;
    }
}
