/*
 * Exposes a scrolling screen's button, title, RecyclerView, NestedScrollView, a nested two-text
 * binding and a nested top bar as final fields. The constructor stores each one once, after
 * ViewDataBinding has taken the root, component and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ScrollBinding extends ViewDataBinding {
  @NonNull
  public final DuButton button;

  @NonNull
  public final DualTextBinding content;

  /**
   * This RecyclerView sits inside a NestedScrollView. How it scrolls depends on its
   * nested-scrolling setting, which this class leaves untouched.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final AppCompatTextView title;

  public ScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton button, DualTextBinding content, RecyclerView list, NestedScrollView scrollView,
      TopBarBinding toolbar, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.content = content;
    this.list = list;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.title = title;
  }
}
