/*
 * Binds a screen built from a nested header card and three nested title rows, plus its own title,
 * icon, button and texts. It also has a bindable model field with an abstract setter. The nested
 * parts' views are reached through header and the three item fields. The constructor stores each
 * part after ViewDataBinding has taken the root, component and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

import app.fenreren.renewal.MnmiRenewalViewModel;

public abstract class ItemsBinding extends ViewDataBinding {
  @NonNull
  public final BaseSubmitCardBinding header;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Three separate fields of one nested type, so swapping them in the constructor call still
   * compiles.
   */
  @NonNull
  public final TitleRowBinding firstItem;

  @NonNull
  public final TitleRowBinding secondItem;

  @NonNull
  public final TitleRowBinding thirdItem;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DuButton button;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView note;

  @Bindable
  public MnmiRenewalViewModel viewModel;

  public ItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseSubmitCardBinding header, AppCompatTextView title, TitleRowBinding firstItem,
      TitleRowBinding secondItem, TitleRowBinding thirdItem, AppCompatImageView icon,
      DuButton button, AppCompatTextView label, AppCompatTextView subtitle,
      AppCompatTextView amount, AppCompatTextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.title = title;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.icon = icon;
    this.button = button;
    this.label = label;
    this.subtitle = subtitle;
    this.amount = amount;
    this.note = note;
  }

  public abstract void setViewModel(@Nullable MnmiRenewalViewModel viewModel);
}
