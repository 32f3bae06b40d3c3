/*
 * Gathers a layout's action button, list, row of buttons, message, counter and included top bar
 * into final fields set once at construction. Callers read the fields; the class adds nothing
 * beyond what ViewDataBinding provides.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * The included bar's own binding, so its inner views are reached through it.
   */
  @NonNull
  public final TopBarBinding includedFooter;

  @NonNull
  public final DuTextView messageText;

  @NonNull
  public final AppCompatTextView counterText;

  public ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     DuButton actionButton, RecyclerView itemsRecycler,
                                     LinearLayout buttonsLayout, TopBarBinding includedFooter,
                                     DuTextView messageText, AppCompatTextView counterText) {
    // The base class must be built first; it takes the component, the root view and the number of
    // observable fields it should watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemsRecycler = itemsRecycler;
    this.buttonsLayout = buttonsLayout;
    this.includedFooter = includedFooter;
    this.messageText = messageText;
    this.counterText = counterText;
  }
}
