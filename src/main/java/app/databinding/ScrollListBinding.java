/*
 * Holds the views of a bundle summary screen, plus a slot for an EligibleBundlesViewModel. A
 * subclass passes the twelve views through the constructor and implements setViewModel, which is
 * how the model reaches the layout. This class never reads the model itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import prepaid.bundles.EligibleBundlesViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_int_calling_summery layout. The fields are set once, in the order
 * InternationalBundleBinding passes them.
 */
public abstract class ScrollListBinding extends ViewDataBinding {

    public final AppCompatImageView appCompatImageView3;
    public final DuButton btnBuyBundle;
    public final RecyclerView rvCountries;
    public final ScrollView scroll2;
    /**
     * topBarBinding is the included top bar's binding object, not a view; its views are reached
     * through it.
     */
    public final TopBarBinding topBarBinding;
    public final AppCompatTextView tvBenefits1;
    public final AppCompatTextView tvBenefits2;
    public final AppCompatTextView tvBundleName;
    /**
     * tvCountries is a plain TextView, while its neighbours are AppCompatTextView. The argument
     * passed for it needs only to be a TextView.
     */
    public final TextView tvCountries;
    public final AppCompatTextView tvInternationalCallingBundle;
    public final AppCompatTextView tvPrice;
    public final View v1;

    /**
     * Java leaves this field null, and nothing in this class assigns it. Code that reads it before
     * a subclass stores a model must handle null.
     */
    protected EligibleBundlesViewModel viewModel;

    /**
     * The order of the twelve view parameters is fixed by the subclass's call. Several share
     * AppCompatTextView, so a swap compiles and binds the wrong view.
     */
    public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageView3,
            DuButton btnBuyBundle,
            RecyclerView rvCountries,
            ScrollView scroll2,
            TopBarBinding topBarBinding,
            AppCompatTextView tvBenefits1,
            AppCompatTextView tvBenefits2,
            AppCompatTextView tvBundleName,
            TextView tvCountries,
            AppCompatTextView tvInternationalCallingBundle,
            AppCompatTextView tvPrice,
            View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView3 = appCompatImageView3;
        this.btnBuyBundle = btnBuyBundle;
        this.rvCountries = rvCountries;
        this.scroll2 = scroll2;
        this.topBarBinding = topBarBinding;
        this.tvBenefits1 = tvBenefits1;
        this.tvBenefits2 = tvBenefits2;
        this.tvBundleName = tvBundleName;
        this.tvCountries = tvCountries;
        this.tvInternationalCallingBundle = tvInternationalCallingBundle;
        this.tvPrice = tvPrice;
        this.v1 = v1;
    }

    /**
     * Abstract, so each concrete subclass decides how a given model, or null, is stored and when
     * the views rebind.
     */
    public abstract void setViewModel(EligibleBundlesViewModel viewModel);
}
