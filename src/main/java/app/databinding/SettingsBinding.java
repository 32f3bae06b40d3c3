/*
 * Holds the views of a bundle summary screen, including a terms switch, a country spinner and a
 * terms list. It also has a slot for an AddOnBundlePresenter. A subclass supplies the twenty-one
 * views through the constructor and implements setViewModel. This class neither assigns nor reads
 * the presenter.
 */
package app.databinding;

import addon.AddOnBundlePresenter;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the selfcare_bundle_summary_fragment layout. The fields are set once, in the
 * order VelroViaBinding passes them.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    public final AppCompatTextView headerText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView knowTitle;
    /**
     * bottomContainer and wcpContainer are both ConstraintLayouts but are distinct views. The
     * constructor tells them apart only by their position in the parameter list.
     */
    public final ConstraintLayout bottomContainer;
    public final LinearLayout bundleSummaryCard;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView image;
    public final RecyclerView rvTermsList;
    public final NestedScrollView scrollView;
    /**
     * spnCountries is an AppCompatSpinner, which offers nothing to select until it is given an
     * adapter.
     */
    public final AppCompatSpinner spnCountries;
    public final DuButton submitButton;
    public final SwitchCompat swtchTerms;
    public final AppCompatTextView terms;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView21;
    public final AppCompatTextView titleText;
    public final AppCompatTextView titleCostTitle;
    /**
     * footerBinding holds a TopBarBinding, a child binding object rather than a view, so its own
     * views are reached through it.
     */
    public final TopBarBinding footerBinding;
    public final View view11;
    public final ConstraintLayout wcpContainer;

    /**
     * Null until a subclass assigns it, because nothing in this class sets it.
     */
    protected AddOnBundlePresenter mViewModel;

    /**
     * Ten parameters are AppCompatTextView, from headerText to titleCostTitle. Swapping two of
     * them compiles and only shows up as the wrong text on screen, so the argument order must
     * match this list.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView headerText,
            AppCompatTextView labelText,
            AppCompatTextView noteText,
            AppCompatTextView knowTitle,
            ConstraintLayout bottomContainer,
            LinearLayout bundleSummaryCard,
            AppCompatTextView subtitleText,
            AppCompatImageView image,
            RecyclerView rvTermsList,
            NestedScrollView scrollView,
            AppCompatSpinner spnCountries,
            DuButton submitButton,
            SwitchCompat swtchTerms,
            AppCompatTextView terms,
            AppCompatTextView textView17,
            AppCompatTextView textView21,
            AppCompatTextView titleText,
            AppCompatTextView titleCostTitle,
            TopBarBinding footerBinding,
            View view11,
            ConstraintLayout wcpContainer) {
        // _localFieldCount is forwarded unchanged, and the subclass decides how many fields are
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.knowTitle = knowTitle;
        this.bottomContainer = bottomContainer;
        this.bundleSummaryCard = bundleSummaryCard;
        this.subtitleText = subtitleText;
        this.image = image;
        this.rvTermsList = rvTermsList;
        this.scrollView = scrollView;
        this.spnCountries = spnCountries;
        this.submitButton = submitButton;
        this.swtchTerms = swtchTerms;
        this.terms = terms;
        this.textView17 = textView17;
        this.textView21 = textView21;
        this.titleText = titleText;
        this.titleCostTitle = titleCostTitle;
        this.footerBinding = footerBinding;
        this.view11 = view11;
        this.wcpContainer = wcpContainer;
    }

    /**
     * Abstract, so each concrete subclass decides how the presenter, or null, is stored and when
     * the views rebind.
     */
    public abstract void setViewModel(AddOnBundlePresenter viewModel);
}
