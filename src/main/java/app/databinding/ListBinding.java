/*
 * Holds a DuButton, an ImageView, a RecyclerView and two TextView references for a list layout,
 * with no view model slot. ViewDataBinding gets the component, root and observed-field count
 * before the views are stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final ImageView iconView;

  /**
   * Only the RecyclerView reference is held, and no adapter or layout manager is attached to it in
   * this class.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, ImageView iconView, RecyclerView itemList, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.itemList = itemList;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
