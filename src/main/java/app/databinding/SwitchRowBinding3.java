/*
 * Abstract binding base that stores nine references from a subclass constructor and a protected
 * OfferSubscribePresenter that the subclass's setViewModel fills. It carries no binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_offers_summary layout. The fields are set once, in the order
 * PrepaidTermsBinding passes them.
 */
public abstract class SwitchRowBinding3 extends ViewDataBinding {

    public final SwitchCompat agreeTerms;
    public final DuButton actionButton;
    public final ConstraintLayout contentLayout;
    public final ImageView flSeparator1;
    public final AppCompatTextView terms;
    public final LinearLayoutCompat termsConditions;
    /**
     * itemModel is a TopBarBinding of an included layout, not a view; the bar's views are reached
     * through its own fields.
     */
    public final TopBarBinding itemModel;
    public final AppCompatTextView tvPrepaidDescription;
    public final AppCompatTextView titleText;

    /**
     * Not assigned in this class, so it is null until a subclass stores the presenter here.
     */
    protected offers.OfferSubscribePresenter mViewModel;

    public SwitchRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat agreeTerms,
            DuButton actionButton,
            ConstraintLayout contentLayout,
            ImageView flSeparator1,
            AppCompatTextView terms,
            LinearLayoutCompat termsConditions,
            TopBarBinding itemModel,
            AppCompatTextView tvPrepaidDescription,
            AppCompatTextView titleText) {
        // Three AppCompatTextView arguments, terms, tvPrepaidDescription and titleText, share a
        // type, so swapping them in a subclass compiles and binds the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeTerms = agreeTerms;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.flSeparator1 = flSeparator1;
        this.terms = terms;
        this.termsConditions = termsConditions;
        this.itemModel = itemModel;
        this.tvPrepaidDescription = tvPrepaidDescription;
        this.titleText = titleText;
    }

    public abstract void setViewModel(offers.OfferSubscribePresenter viewModel);
}
