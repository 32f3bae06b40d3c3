/*
 * Abstract binding holding two image views, a DuButton and a text view for an item layout, plus
 * two RoamingStatusViewModel fields, the public mItemViewModel and the protected popupListener,
 * that the constructor leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.roaming.status.RoamingStatusViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final DuButton button;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatTextView textView;

  public RoamingStatusViewModel mItemViewModel;

  /**
   * Stores the four views in parameter order; the two AppCompatImageViews would swap without any
   * compile error if passed the other way round.
   */
  public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImageView, DuButton button, AppCompatImageView secondImageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.button = button;
    this.secondImageView = secondImageView;
    this.textView = textView;
  }

    /**
     * Same type as mItemViewModel but a separate field; nothing here links the two.
     */
    protected app.roaming.status.RoamingStatusViewModel popupListener;
}
