/*
 * Item binding that can build itself. The three-argument inflate supplies the default binding
 * component and forwards to the four-argument form, which inflates R.layout.findus_list_item and
 * returns it typed as this class. The constructor only stores seven final view references,
 * including a plain View field named divider.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class FindusListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView hoursText;

  @NonNull
  public final View divider;

  public FindusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView logoImage, LinearLayout infoContainer,
      AppCompatTextView titleText, AppCompatTextView addressText, AppCompatTextView hoursText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.addressText = addressText;
    this.hoursText = hoursText;
    this.divider = divider;
  }

  @NonNull
  public static FindusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was registered globally, or
    // null if none was. Either way it is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true the inflated view is added to root,
    // with false root only supplies layout parameters, and a null root means neither happens.
    return ViewDataBinding.<FindusListItemBinding>inflateInternal(inflater, R.layout.findus_list_item, root, attachToRoot, component);
  }
}
