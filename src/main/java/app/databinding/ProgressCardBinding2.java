/*
 * Holds final references to a progress screen's root and inner containers, title, subtitle,
 * progress bar and a nested header binding. It also has a bindable model field and an abstract
 * setter. The constructor hands the root, component and field count to ViewDataBinding before
 * storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.fenreren.renewal.MnmiRenewalViewModel;

public abstract class ProgressCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed HeaderBinding rather than the TopBarBinding that sibling screens use for fields of this
   * name.
   */
  @NonNull
  public final HeaderBinding toolbar;

  @Bindable
  public MnmiRenewalViewModel viewModel;

  public ProgressCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatTextView title, ProgressBar progress,
      AppCompatTextView subtitle, ConstraintLayout container, HeaderBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.progress = progress;
    this.subtitle = subtitle;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract; the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable MnmiRenewalViewModel viewModel);
}
