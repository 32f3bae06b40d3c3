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
    public final ImageView itemModel;
    public final AppCompatTextView terms;
    public final LinearLayoutCompat termsConditions;
    public final TopBarBinding topBarLayoutPinkbg;
    public final AppCompatTextView tvPrepaidDescription;
    public final AppCompatTextView titleText;

    protected offers.OfferSubscribePresenter mViewModel;

    public SwitchRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat agreeTerms,
            DuButton actionButton,
            ConstraintLayout contentLayout,
            ImageView itemModel,
            AppCompatTextView terms,
            LinearLayoutCompat termsConditions,
            TopBarBinding topBarLayoutPinkbg,
            AppCompatTextView tvPrepaidDescription,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeTerms = agreeTerms;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.itemModel = itemModel;
        this.terms = terms;
        this.termsConditions = termsConditions;
        this.topBarLayoutPinkbg = topBarLayoutPinkbg;
        this.tvPrepaidDescription = tvPrepaidDescription;
        this.titleText = titleText;
    }

    public abstract void setViewModel(offers.OfferSubscribePresenter viewModel);
}
