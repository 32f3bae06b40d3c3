/*
 * Wraps the landline_contract_card_item layout: a ConstraintLayout with leading and trailing
 * icons, a content container, three text views and two dividers. Callers inflate it through the
 * static methods and fill the text views through the public fields; no variables or observers are
 * declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class LandlineContractCardBinding extends ViewDataBinding {
  /**
   * Set from the constructor, separate from the _root given to ViewDataBinding, which getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View bottomDivider;

  /**
   * Nine views arrive in declaration order. Swapping two arguments of the same type, such as the
   * dividers or the text views, still compiles but binds the wrong view.
   */
  public LandlineContractCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      LinearLayout contentContainer, View divider, TextView titleText, TextView subtitleText,
      TextView amountText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static LandlineContractCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandlineContractCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only shapes its layout
    // params.
    return ViewDataBinding.<LandlineContractCardBinding>inflateInternal(inflater, R.layout.landline_contract_card_item, root, attachToRoot, component);
  }
}
