/*
 * Ties a page indicator to a RecyclerView and a nested TopBarBinding. The constructor stores the
 * three references and links nothing between them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.duleaf.customviews.indicator.DuPageIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final DuPageIndicator pageIndicator;

  @NonNull
  public final TopBarBinding emptyState;

  @NonNull
  public final RecyclerView pagerList;

  public PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuPageIndicator pageIndicator, TopBarBinding emptyState, RecyclerView pagerList) {
    // The base class receives the root view first; these fields are only references into that
    // tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.emptyState = emptyState;
    this.pagerList = pagerList;
  }
}
