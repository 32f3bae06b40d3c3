/*
 * Declares the views of a credit-card benefits screen: a title, five numbered title and
 * description texts, a note, an image, an apply button and an included top bar, along with a slot
 * for the view model. A subclass supplies every view through the public constructor and must
 * implement setViewModel. No getter is declared here, so the viewModel field can be read only from
 * subclasses and this package.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.fenreren.renewal.MnmiRenewalViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_apply_for_f_a_b_credit_card layout. The fields are set once, in the
 * order CreditBenefitsBinding passes them.
 */
public abstract class AbstractCreditBenefitsBinding extends ViewDataBinding {

    public final DuButton btnApplyNow;
    public final ConstraintLayout topBarContainer;
    public final ShapeableImageView image;
    /**
     * Same ConstraintLayout class as topBarContainer, only written with its qualified name.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootCl;
    /**
     * A nested binding of an included layout rather than a view; the indicator's own views are
     * reached through its fields.
     */
    public final TopBarLeftIndicatorLayoutPinkbgBinding leftIndicator;
    /**
     * The five description texts are numbered 1 to 5, in parallel with the five title texts below.
     */
    public final AppCompatTextView tvFABCreditBenefitDesc1;
    public final AppCompatTextView tvFABCreditBenefitDesc2;
    public final AppCompatTextView tvFABCreditBenefitDesc3;
    public final AppCompatTextView tvFABCreditBenefitDesc4;
    public final AppCompatTextView tvFABCreditBenefitDesc5;
    public final AppCompatTextView tvFABCreditBenefitNote;
    public final AppCompatTextView tvFABCreditBenefitTitle1;
    public final AppCompatTextView tvFABCreditBenefitTitle2;
    public final AppCompatTextView tvFABCreditBenefitTitle3;
    public final AppCompatTextView tvFABCreditBenefitTitle4;
    public final AppCompatTextView tvFABCreditBenefitTitle5;
    public final AppCompatTextView tvTitle;

    /**
     * Not final and not set by the constructor, so it stays null until a subclass assigns it; code
     * that reads it must allow for null.
     */
    protected MnmiRenewalViewModel viewModel;

    /**
     * Each argument is stored unchanged in the field of the same name. Twelve of the parameters
     * are AppCompatTextView, so positions, not names, decide which text ends up in which field,
     * and a misordered call still compiles.
     */
    public AbstractCreditBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnApplyNow,
            ConstraintLayout topBarContainer,
            ShapeableImageView image,
            androidx.constraintlayout.widget.ConstraintLayout rootCl,
            TopBarLeftIndicatorLayoutPinkbgBinding leftIndicator,
            AppCompatTextView tvFABCreditBenefitDesc1,
            AppCompatTextView tvFABCreditBenefitDesc2,
            AppCompatTextView tvFABCreditBenefitDesc3,
            AppCompatTextView tvFABCreditBenefitDesc4,
            AppCompatTextView tvFABCreditBenefitDesc5,
            AppCompatTextView tvFABCreditBenefitNote,
            AppCompatTextView tvFABCreditBenefitTitle1,
            AppCompatTextView tvFABCreditBenefitTitle2,
            AppCompatTextView tvFABCreditBenefitTitle3,
            AppCompatTextView tvFABCreditBenefitTitle4,
            AppCompatTextView tvFABCreditBenefitTitle5,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyNow = btnApplyNow;
        this.topBarContainer = topBarContainer;
        this.image = image;
        this.rootCl = rootCl;
        this.leftIndicator = leftIndicator;
        this.tvFABCreditBenefitDesc1 = tvFABCreditBenefitDesc1;
        this.tvFABCreditBenefitDesc2 = tvFABCreditBenefitDesc2;
        this.tvFABCreditBenefitDesc3 = tvFABCreditBenefitDesc3;
        this.tvFABCreditBenefitDesc4 = tvFABCreditBenefitDesc4;
        this.tvFABCreditBenefitDesc5 = tvFABCreditBenefitDesc5;
        this.tvFABCreditBenefitNote = tvFABCreditBenefitNote;
        this.tvFABCreditBenefitTitle1 = tvFABCreditBenefitTitle1;
        this.tvFABCreditBenefitTitle2 = tvFABCreditBenefitTitle2;
        this.tvFABCreditBenefitTitle3 = tvFABCreditBenefitTitle3;
        this.tvFABCreditBenefitTitle4 = tvFABCreditBenefitTitle4;
        this.tvFABCreditBenefitTitle5 = tvFABCreditBenefitTitle5;
        this.tvTitle = tvTitle;
    }

    /**
     * Callers pass the view model through this method rather than writing the protected field; how
     * it reaches the views is left to each subclass.
     */
    public abstract void setViewModel(MnmiRenewalViewModel viewModel);
}
