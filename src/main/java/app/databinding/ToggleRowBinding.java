/*
 * Gives typed access to a row made of an icon and a SwitchCompat inside a ConstraintLayout; a
 * subclass supplies the three views once and they stay fixed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * Each parameter has its own type, so a misordered call fails to compile.
   */
  public ToggleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout rootLayout, SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.toggle = toggle;
  }
}
