/*
 * Exposes the button, title, container and nested top bar of a simple screen as final fields. The
 * constructor sets each field once, after ViewDataBinding has stored the root view and binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonContainerBinding extends ViewDataBinding {
  @NonNull
  public final DuButton button;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TopBarBinding toolbar;

  public ButtonContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton button, LinearLayoutCompat container, AppCompatTextView title, TopBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.title = title;
    this.toolbar = toolbar;
  }
}
