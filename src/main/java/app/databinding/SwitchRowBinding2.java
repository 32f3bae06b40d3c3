/*
 * Holds the views of a switch row with no view model slot. The views are a ConstraintLayout, an
 * icon, a ProgressBar, a SwitchCompat and a DuTextView description. The constructor passes the
 * component, root and observed-field count to ViewDataBinding, then stores each view in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class SwitchRowBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final DuTextView descriptionText;

  /**
   * Each argument is stored as passed, without a null check.
   */
  public SwitchRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconView, ProgressBar progressBar,
      SwitchCompat toggleSwitch, DuTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.toggleSwitch = toggleSwitch;
    this.descriptionText = descriptionText;
  }
}
