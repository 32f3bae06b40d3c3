/*
 * Item binding that inflates its own layout resource through two static overloads and keeps six
 * final references: a LinearLayoutCompat container, an icon and four text views. The
 * three-argument overload is the one not marked deprecated; it fills in the default component and
 * delegates to the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class PrisaVelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * titleText comes first, but the other three text views come after the container and icon, so
   * four same-typed arguments are split across the list. Their order alone decides which view
   * lands in which field.
   */
  public PrisaVelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, LinearLayoutCompat container, AppCompatImageView iconImage,
      AppCompatTextView valueText, AppCompatTextView detailText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.detailText = detailText;
    this.statusText = statusText;
  }

  @NonNull
  public static PrisaVelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whatever the default component is, null included, is passed on without a check.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrisaVelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result as this class, so callers get a PrisaVelItemBinding
    // without casting.
    return ViewDataBinding.<PrisaVelItemBinding>inflateInternal(inflater, R.layout.voice_of_du_item, root, attachToRoot, component);
  }
}
