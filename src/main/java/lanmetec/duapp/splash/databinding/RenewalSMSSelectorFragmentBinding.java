/*
 * Base data binding of the renewal SMS selector screen: the constructor stores the three views,
 * inflate builds the layout, and the view model lives in mViewModel behind an abstract setter and
 * a plain getter.
 */
package lanmetec.duapp.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TopBarLeftIndicatorLayoutPinkbgBinding;
import app.fenreren.renewal.MnmiRenewalViewModel;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.BelmeTraButton;

/**
 * Base binding of renewal_s_m_s_selector_fragment: the top bar, the container the number choices
 * are added to and the continue button, with the renewal view model as its variable.
 */
public abstract class RenewalSMSSelectorFragmentBinding extends ViewDataBinding {
  public final TopBarLeftIndicatorLayoutPinkbgBinding headerBinding;

  public final LinearLayout linearContainer;

  public final BelmeTraButton belmeTraButton;

  /**
   * This class never assigns the field, so getViewModel returns null until something stores a
   * model in it.
   */
  protected MnmiRenewalViewModel mViewModel;

  public RenewalSMSSelectorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBarLeftIndicatorLayoutPinkbgBinding headerBinding,
      LinearLayout linearContainer, BelmeTraButton belmeTraButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.linearContainer = linearContainer;
    this.belmeTraButton = belmeTraButton;
  }

  /**
   * Abstract here, so what storing the model involves is left to the concrete binding.
   */
  public abstract void setViewModel(MnmiRenewalViewModel viewModel);

  public MnmiRenewalViewModel getViewModel() {
    return mViewModel;
  }

  public static RenewalSMSSelectorFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return ViewDataBinding.<RenewalSMSSelectorFragmentBinding>inflateInternal(inflater,
        R.layout.renewal_s_m_s_selector_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
