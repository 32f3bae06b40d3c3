/*
 * Abstract binding base that stores eleven view references from a subclass constructor and a
 * protected CustomerRequestViewModel that the subclass's setViewModel fills. It runs no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.nortatra.CustomerRequestViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the bottomsheet_switch_plan_confirmation layout. The fields are set once, in the
 * order BenefitsDialogBinding passes them.
 */
public abstract class ToggleListBinding extends ViewDataBinding {

    public final ConstraintLayout bottomContainer;
    public final DuButton btnPrimary;
    public final DuButton btnSecondary;
    public final View divider1;
    public final AppCompatImageView ivClose;
    public final RecyclerView rvBenefits;
    /**
     * This class attaches no listener to the switch or the close icon.
     */
    public final SwitchCompat swtchTerms;
    public final AppCompatTextView terms;
    public final AppCompatTextView tvDesc2;
    public final AppCompatTextView tvDialogDesc;
    public final AppCompatTextView tvDialogTitle;

    /**
     * Not assigned in this class; it is null until a subclass stores the model.
     */
    protected CustomerRequestViewModel viewModel;

    /**
     * Arguments land by position; the four AppCompatTextView and the two DuButton parameters share
     * types, so swapping them in a subclass compiles and binds the wrong views.
     */
    public ToggleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bottomContainer,
            DuButton btnPrimary,
            DuButton btnSecondary,
            View divider1,
            AppCompatImageView ivClose,
            RecyclerView rvBenefits,
            SwitchCompat swtchTerms,
            AppCompatTextView terms,
            AppCompatTextView tvDesc2,
            AppCompatTextView tvDialogDesc,
            AppCompatTextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.divider1 = divider1;
        this.ivClose = ivClose;
        this.rvBenefits = rvBenefits;
        this.swtchTerms = swtchTerms;
        this.terms = terms;
        this.tvDesc2 = tvDesc2;
        this.tvDialogDesc = tvDialogDesc;
        this.tvDialogTitle = tvDialogTitle;
    }

    /**
     * Abstract; the implementing subclass decides how the model is stored and what it refreshes.
     */
    public abstract void setViewModel(CustomerRequestViewModel viewModel);
}
