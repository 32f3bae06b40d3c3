/*
 * Keeps typed references to a screen's views: a confirm button, three RadioButtons, a terms
 * switch, five text views, an image, two containers and the top bar's included binding. A subclass
 * maps the inflated layout and passes each view once through the constructor. Screen code then
 * reads these final fields directly, because nothing here sets state or listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding. The fields are set once, in the order CommitmentBenefitsBinding passes them.
 */
public abstract class CommitmentBenefitsBindingBase extends ViewDataBinding {

    public final DuButton btnConfirm;
    public final ConstraintLayout clBottomContainer;
    public final AppCompatTextView description2;
    public final AppCompatImageView image;
    public final LinearLayout llCommitmentInfo;
    /**
     * Three independent RadioButton fields; nothing in this class links their checked states.
     */
    public final RadioButton rbBenefit1;
    public final RadioButton rbBenefit2;
    public final RadioButton rbBenefit3;
    public final SwitchCompat sTerms;
    public final AppCompatTextView title;
    public final AppCompatTextView title2;
    /**
     * The top bar is an included layout, so this field holds that layout's binding rather than a
     * view.
     */
    public final TopBarBinding topBar;
    public final AppCompatTextView tvBenefitsTitle;
    public final AppCompatTextView tvTerms;

    /**
     * Fourteen views follow the three ViewDataBinding arguments and are stored in the same order.
     * Several share a type (three RadioButtons, five AppCompatTextViews), so a caller that swaps
     * two of them gets no error, only the wrong view in a field.
     */
    public CommitmentBenefitsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnConfirm,
            ConstraintLayout clBottomContainer,
            AppCompatTextView description2,
            AppCompatImageView image,
            LinearLayout llCommitmentInfo,
            RadioButton rbBenefit1,
            RadioButton rbBenefit2,
            RadioButton rbBenefit3,
            SwitchCompat sTerms,
            AppCompatTextView title,
            AppCompatTextView title2,
            TopBarBinding topBar,
            AppCompatTextView tvBenefitsTitle,
            AppCompatTextView tvTerms) {
        // The local field count is whatever the subclass observes and goes to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.clBottomContainer = clBottomContainer;
        this.description2 = description2;
        this.image = image;
        this.llCommitmentInfo = llCommitmentInfo;
        this.rbBenefit1 = rbBenefit1;
        this.rbBenefit2 = rbBenefit2;
        this.rbBenefit3 = rbBenefit3;
        this.sTerms = sTerms;
        this.title = title;
        this.title2 = title2;
        this.topBar = topBar;
        this.tvBenefitsTitle = tvBenefitsTitle;
        this.tvTerms = tvTerms;
    }
}
