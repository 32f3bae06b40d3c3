/*
 * Abstract binding for the activity_donate_charity layout: a FragmentContainerView plus the
 * binding of an included top bar. Only field storage and the inflate overloads are here, and
 * inflation never attaches to a parent, so the caller must attach the returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class DonateCharityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @NonNull
  public final TopBarBinding topBar;

  public DonateCharityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fragmentContainer, TopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static DonateCharityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null if none has been set.
    return DonateCharityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonateCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root receives no layout parameters from a parent.
    return ViewDataBinding.<DonateCharityBinding>inflateInternal(inflater, R.layout.activity_donate_charity, null, false, component);
  }
}
