/*
 * Holds a SIM card item's action button, number text, SIM and check icons and label text. It also
 * has two fields typed RenveRenViewModel: the public nullable simItem and the protected listener.
 * The constructor sets only the five views, so both RenveRenViewModel fields start out null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SimCardItemBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatImageView simIcon;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Typed RenveRenViewModel. It is null after construction until something assigns it.
   */
  @Nullable
  public RenveRenViewModel simItem;

  /**
   * numberText and labelText share a type, as do simIcon and checkIcon. Swapping either pair
   * compiles but binds the wrong view.
   */
  public SimCardItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull DuButton actionButton, @NonNull AppCompatTextView numberText, @NonNull AppCompatImageView simIcon,
      @NonNull AppCompatImageView checkIcon, @NonNull AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.numberText = numberText;
    this.simIcon = simIcon;
    this.checkIcon = checkIcon;
    this.labelText = labelText;
  }

    /**
     * Protected, so only subclasses and this package can reach it. The constructor never assigns
     * it, so it is null until set.
     */
    protected lanmetec.duapp.splash.views.renveren.RenveRenViewModel listener;
}
