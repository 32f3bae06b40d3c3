/*
 * Wraps the fragment_bill_layout views: header, amount, due and note texts, a pay button, progress
 * bar, loader, card, containers and guidelines. It also holds a RetryCardBinding for one nested
 * part of the layout. The static inflate pair creates an instance, and the constructor stores each
 * view in a final field. Callers read the views directly and reach the retry card's views through
 * includedBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.loading.DuLoader;

public abstract class FragmentBillBinding extends ViewDataBinding {
    /**
     * Argument order matters where types repeat. Of the Guidelines, the first goes to
     * startGuideline and the two after retryCardBinding go to topGuideline then bottomGuideline.
     * Of the TextViews, the first goes to headerText, then amountText and dueText. The
     * AppCompatTextViews go to noteText then footerText. Of the LinearLayouts, the first goes to
     * detailsContainer and the second to totalsContainer.
     */
    public FragmentBillBinding(Object obj, View view, int i, TextView textView, DuButton duButton, ProgressBar progressBar, ConstraintLayout constraintLayout, CardView cardView, DuLoader duLoader, Guideline guideline, LinearLayout linearLayout, LinearLayout linearLayout2, RetryCardBinding retryCardBinding, Guideline guideline2, Guideline guideline3, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.headerText = textView;
        this.payButton = duButton;
        this.progressBar = progressBar;
        this.contentLayout = constraintLayout;
        this.summaryCard = cardView;
        this.loader = duLoader;
        this.startGuideline = guideline;
        this.detailsContainer = linearLayout;
        this.totalsContainer = linearLayout2;
        // A binding object for the nested retry card; its own views are reached through its fields
        // rather than through this class.
        this.includedBinding = retryCardBinding;
        this.topGuideline = guideline2;
        this.bottomGuideline = guideline3;
        this.amountText = textView2;
        this.dueText = textView3;
        this.noteText = appCompatTextView;
        this.footerText = appCompatTextView2;
    }

    public static FragmentBillBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Falls back to the default component, which may be null, so any binding adapters needing
        // a component must be covered by a default that is set elsewhere.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBillBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Casts the library's result for fragment_bill_layout; a layout whose binding type differs
        // would fail here at runtime.
        return (FragmentBillBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bill_layout, viewGroup, z, obj);
    }

    public final TextView amountText;
    public final Guideline bottomGuideline;
    public final ConstraintLayout contentLayout;
    public final LinearLayout detailsContainer;
    public final TextView dueText;
    public final TextView headerText;
    public final RetryCardBinding includedBinding;
    public final DuLoader loader;
    public final AppCompatTextView noteText;
    public final AppCompatTextView footerText;
    public final DuButton payButton;
    public final ProgressBar progressBar;
    public final CardView summaryCard;
    public final Guideline startGuideline;
    public final Guideline topGuideline;
    public final LinearLayout totalsContainer;
}
