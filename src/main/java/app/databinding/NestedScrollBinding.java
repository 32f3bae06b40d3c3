/*
 * Holds a scrolling list layout's views (action button, title, list, scroll view, info and footer
 * texts, included top bar) plus two fields for an account list view model. The view fields are
 * final and set once in the constructor. Neither view-model field is set here, so both start null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accountlist.AccountListViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class NestedScrollBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * The included bar's own binding; its inner views are reached through it.
   */
  @NonNull
  public final TopBarBinding includedBanner;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Public and unset by this class, so it reads null until something assigns it.
   */
  public AccountListViewModel mProfileViewModel;

  public NestedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   DuButton actionButton, AppCompatTextView titleText,
                                   RecyclerView itemsRecycler, NestedScrollView scrollView,
                                   AppCompatTextView infoText, TopBarBinding includedBanner,
                                   AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.itemsRecycler = itemsRecycler;
    this.scrollView = scrollView;
    this.infoText = infoText;
    this.includedBanner = includedBanner;
    this.footerText = footerText;
  }

    /**
     * Held apart from mProfileViewModel; assigning one leaves the other unchanged.
     */
    protected app.accountlist.AccountListViewModel profileViewModel;
}
