/*
 * Binds a screen made of a title, a subtitle, a scrolling list, an action button and a nested top
 * bar, and exposes each as a final field. The views arrive already inflated through the
 * constructor, which must call ViewDataBinding's constructor before it sets any field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonListBinding4 extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * title accepts any TextView, but subtitle needs an AppCompatTextView. An AppCompatTextView
   * passed into the title slot still compiles, so check the argument order.
   */
  public ButtonListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, ConstraintLayout root, TextView title, RecyclerView list,
      TopBarBinding toolbar, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.root = root;
    this.title = title;
    this.list = list;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
  }
}
