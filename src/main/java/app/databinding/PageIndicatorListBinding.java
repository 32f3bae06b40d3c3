/*
 * Pairs a DuPageIndicator with a RecyclerView, title and subtitle text, a LinearLayout container
 * and a nested TopBarBinding. The constructor receives the references by position and stores them
 * after ViewDataBinding is set up. Nothing here connects the indicator to the list, so that wiring
 * is left to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.duleaf.customviews.indicator.DuPageIndicator;

public abstract class PageIndicatorListBinding extends ViewDataBinding {
  public final DuPageIndicator pageIndicator;

  public final LinearLayout container;

  /**
   * This is a binding object, not a view; its fields hold the views of its own layout.
   */
  public final TopBarBinding emptyState;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final RecyclerView itemsList;

  public PageIndicatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuPageIndicator pageIndicator, LinearLayout container, TopBarBinding emptyState,
      AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.container = container;
    this.emptyState = emptyState;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemsList = itemsList;
  }
}
