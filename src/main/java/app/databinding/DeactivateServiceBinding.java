/*
 * Binds the activity_deactivate_service_with_sms layout, whose only named view is a FrameLayout
 * container. The one-argument inflate supplies the default component and delegates to the
 * deprecated two-argument form, which calls ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class DeactivateServiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public DeactivateServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DeactivateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeactivateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root comes back detached, with no parent
    // layout params, for the caller to place, for example with setContentView.
    return ViewDataBinding.<DeactivateServiceBinding>inflateInternal(inflater, R.layout.activity_deactivate_service_with_sms, null, false, component);
  }
}
