/*
 * Holds typed references to the views of one inflated account-row layout, so callers reach the
 * card, check box, avatar, name text and nested layouts without looking up ids. Instances come
 * from the static inflate methods. The three-argument one forwards to the four-argument one with
 * the library's default binding component, and that one asks ViewDataBinding to inflate the layout
 * and build the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatCheckBox checkBox;

  public final AppCompatImageView avatarImage;

  public final ConstraintLayout rootLayout;

  public final LinearLayout detailsLayout;

  public final TextView accountNameText;

  /**
   * Every view field is final and assigned only here, so the references stay fixed for the
   * binding's life. The first three arguments go straight to ViewDataBinding.
   */
  public AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatCheckBox checkBox, AppCompatImageView avatarImage,
      ConstraintLayout rootLayout, LinearLayout detailsLayout, TextView accountNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.detailsLayout = detailsLayout;
    this.accountNameText = accountNameText;
  }

  public static AccountItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccountItemBinding>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.account_item, root, attachToRoot, component);
  }
}
