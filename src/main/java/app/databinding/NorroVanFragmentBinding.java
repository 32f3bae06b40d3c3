/*
 * Abstract binding for a NorroVanViewModel screen, holding two DuButtons, three ConstraintLayouts,
 * two RecyclerViews, two image views, ten AppCompatTextViews, two plain TextViews, two plain views
 * and the TopBarBinding of an included top bar. The constructor only stores its twenty-four
 * arguments in final fields. A concrete subclass must implement setViewModel, the single entry
 * point declared here for handing over the view model. Two view model fields exist, the public
 * mViewModel and the protected viewModel, and neither is set in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class NorroVanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DuButton firstButton;

  @NonNull
  public final DuButton secondButton;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * A nested binding for an included layout; its own views are reached through it, not through
   * this class.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final AppCompatTextView fifthTextView;

  @NonNull
  public final AppCompatTextView sixthTextView;

  @NonNull
  public final AppCompatTextView seventhTextView;

  @NonNull
  public final AppCompatTextView eighthTextView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatTextView ninthTextView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final AppCompatTextView tenthTextView;

  @NonNull
  public final View secondView;

  /**
   * Public and never assigned here; whether setViewModel writes it is up to the concrete subclass.
   */
  public NorroVanViewModel mViewModel;

  /**
   * Arguments map one-to-one onto the fields in declaration order. Many neighbours share a type,
   * AppCompatTextView above all, so a misordered call still compiles and binds the wrong views.
   */
  public NorroVanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton firstButton, DuButton secondButton, ConstraintLayout firstLayout, ConstraintLayout secondLayout, View firstView,
      ConstraintLayout thirdLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      TopBarBinding topBar, AppCompatTextView thirdTextView, AppCompatImageView firstImageView, TextView firstLabel, AppCompatTextView fourthTextView,
      AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView, AppCompatTextView eighthTextView,
      AppCompatImageView secondImageView, AppCompatTextView ninthTextView, TextView secondLabel, AppCompatTextView tenthTextView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstView = firstView;
    this.thirdLayout = thirdLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.topBar = topBar;
    this.thirdTextView = thirdTextView;
    this.firstImageView = firstImageView;
    this.firstLabel = firstLabel;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.secondImageView = secondImageView;
    this.ninthTextView = ninthTextView;
    this.secondLabel = secondLabel;
    this.tenthTextView = tenthTextView;
    this.secondView = secondView;
  }

  /**
   * Accepts null; what it stores and which views it refreshes is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable NorroVanViewModel viewModel);

    /**
     * Separate from mViewModel despite the same type; nothing here keeps the two in step.
     */
    protected lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanViewModel viewModel;
}
