/*
 * Holds the views of a voucher redemption screen as public final fields: two lists, a scroll
 * container and an included top bar, with no variables or observed data.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_redeem_voucher_bein layout. The fields are set once, in the order
 * VoucherInstructionsBinding passes them.
 */
public abstract class ScrollListBinding2 extends ViewDataBinding {

    public final DuButton btnBeinRedeem;
    public final AppCompatTextView description;
    public final AppCompatImageView logoView;
    public final RecyclerView rvInstructions;
    /**
     * rvInstructions and rvVouchers are distinct RecyclerViews. Each shows nothing until it has
     * its own adapter.
     */
    public final RecyclerView rvVouchers;
    public final NestedScrollView scrollLayout;
    /**
     * itemModel holds a TopBarBinding, which is a binding object rather than a view; the top bar's
     * views are reached through it.
     */
    public final TopBarBinding itemModel;
    public final ConstraintLayout topConstraint;
    public final AppCompatTextView tvInstructionLabel;
    public final AppCompatTextView tvVoucherLabel;

    /**
     * There are two RecyclerViews and three AppCompatTextViews among the parameters. Swapping two
     * of the same type compiles but wires the wrong view into the field.
     */
    public ScrollListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnBeinRedeem,
            AppCompatTextView description,
            AppCompatImageView logoView,
            RecyclerView rvInstructions,
            RecyclerView rvVouchers,
            NestedScrollView scrollLayout,
            TopBarBinding itemModel,
            ConstraintLayout topConstraint,
            AppCompatTextView tvInstructionLabel,
            AppCompatTextView tvVoucherLabel) {
        // _localFieldCount passes through unchanged, because this class declares no observable
        // fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBeinRedeem = btnBeinRedeem;
        this.description = description;
        this.logoView = logoView;
        this.rvInstructions = rvInstructions;
        this.rvVouchers = rvVouchers;
        this.scrollLayout = scrollLayout;
        this.itemModel = itemModel;
        this.topConstraint = topConstraint;
        this.tvInstructionLabel = tvInstructionLabel;
        this.tvVoucherLabel = tvVoucherLabel;
    }
}
