/*
 * Holds the views of a current-plan screen: a header, a benefits list, rules and label texts, a
 * continue button and an included top bar. A subclass passes them to the public constructor, which
 * stores them once in final fields; no view-model variable is declared.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding. The fields are set once, in the order CurrentPlanBinding passes them.
 */
public abstract class AbstractCurrentPlanBinding extends ViewDataBinding {

    public final DuButton btnContinue;
    public final ConstraintLayout clCurrentPlan;
    public final ConstraintLayout headerHolder;
    /**
     * A plain RecyclerView reference; this class sets neither an adapter nor a layout manager on
     * it, so its user must provide both.
     */
    public final RecyclerView rvBenefits;
    /**
     * A nested binding of an included layout; the top bar's own views are reached through its
     * fields.
     */
    public final TopBarBinding topBar;
    public final AppCompatTextView tvRules;
    public final AppCompatTextView tvT1;
    public final AppCompatTextView tvYourCurrentPlanLabel;

    /**
     * Arguments are matched to fields by position; tvRules, tvT1 and tvYourCurrentPlanLabel share
     * one type, so swapping them compiles and binds the wrong text.
     */
    public AbstractCurrentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnContinue,
            ConstraintLayout clCurrentPlan,
            ConstraintLayout headerHolder,
            RecyclerView rvBenefits,
            TopBarBinding topBar,
            AppCompatTextView tvRules,
            AppCompatTextView tvT1,
            AppCompatTextView tvYourCurrentPlanLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clCurrentPlan = clCurrentPlan;
        this.headerHolder = headerHolder;
        this.rvBenefits = rvBenefits;
        this.topBar = topBar;
        this.tvRules = tvRules;
        this.tvT1 = tvT1;
        this.tvYourCurrentPlanLabel = tvYourCurrentPlanLabel;
    }
}
