/*
 * Holds a DuButton, a RecyclerView and two DuTextView views of a layout as final public fields.
 * There is no inflate factory and there are no variables, so instances come from a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class ButtonListBinding3 extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final DuTextView titleText;

  @NonNull
  public final DuTextView subtitleText;

  /**
   * Hands component, root and local field count to ViewDataBinding, then stores each view
   * unchanged.
   */
  public ButtonListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, RecyclerView itemList, DuTextView titleText,
      DuTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
