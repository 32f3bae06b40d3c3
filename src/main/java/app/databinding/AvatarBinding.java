/*
 * Gives typed, final handles to the views of one avatar screen so code can reach them without
 * lookups, plus a model slot that layout expressions can read. The constructor receives views that
 * are already inflated and hands the root, component and field count to ViewDataBinding before it
 * stores any of them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

import app.quaridex.ViewFnfNumberViewModel;

public abstract class AvatarBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final DuButton button;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Held as a nested binding rather than a View, so the top bar's own views are reached through
   * this field.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View footerDivider;

  @Bindable
  public ViewFnfNumberViewModel viewModel;

  public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, DuButton button, LinearLayoutCompat container, TopBarBinding toolbar,
      AppCompatTextView title, AppCompatTextView subtitle, View divider, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.button = button;
    this.container = container;
    this.toolbar = toolbar;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
    this.footerDivider = footerDivider;
  }
}
