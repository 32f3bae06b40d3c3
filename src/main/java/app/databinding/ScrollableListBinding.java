/*
 * Binds a scrolling screen with header, title, subtitle, description, price and footer texts, a
 * RecyclerView, an action button, a divider and an included top-bar binding. All of them are final
 * references set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ScrollableListBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView footerText;

  /**
   * This list sits in a layout whose scroll container is a NestedScrollView. With nested scrolling
   * turned off on the list through setNestedScrollingEnabled(false), the outer view handles the
   * scrolling. The list still needs a LayoutManager and an adapter before any row shows.
   */
  public final RecyclerView itemsList;

  public final DuButton actionButton;

  public final NestedScrollView scrollView;

  public final AppCompatTextView headerText;

  public final TopBarBinding toolbarInclude;

  public final AppCompatTextView priceText;

  public final View divider;

  public ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView descriptionText, AppCompatTextView footerText, RecyclerView itemsList,
      DuButton actionButton, NestedScrollView scrollView, AppCompatTextView headerText,
      TopBarBinding toolbarInclude, AppCompatTextView priceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.itemsList = itemsList;
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.toolbarInclude = toolbarInclude;
    this.priceText = priceText;
    this.divider = divider;
  }
}
