/*
 * Exposes the five views of fragment_commitment_activation_success, three TextViews and two
 * DuButtons, with a static inflate that builds the whole binding. The constructor only stores
 * views already found, while inflate also inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of fragment_commitment_activation_success: the title, amount and duration texts
 * and the two buttons.
 */
public abstract class AmountDetailBinding extends ViewDataBinding {
  public final TextView footerText;

  public final TextView detailText;

  public final TextView amountText;

  public final DuButton primaryButton;

  public final DuButton secondaryButton;

  public AmountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText, TextView detailText, TextView amountText, DuButton primaryButton,
      DuButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.detailText = detailText;
    this.amountText = amountText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Delegates to inflateInternal with the default binding component, so the binding data binding
   * registers for this layout comes back under this base type. attachToRoot works as in
   * LayoutInflater.inflate: when it is false, root only supplies layout parameters.
   */
  public static AmountDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AmountDetailBinding>inflateInternal(inflater,
        R.layout.fragment_commitment_activation_success, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
