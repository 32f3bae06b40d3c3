/*
 * Abstract base for a binding that holds a list, three text views and two plain views as final
 * fields, each set once in the constructor. Subclasses pass the views in this parameter order and
 * hand binding component, root and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public final View separatorView;

  public final View footerView;

  public final RecyclerView itemsList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView actionText;

  public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, View footerView, RecyclerView itemsList, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.footerView = footerView;
    this.itemsList = itemsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
