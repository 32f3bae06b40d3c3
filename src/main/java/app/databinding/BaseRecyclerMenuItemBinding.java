/*
 * Binds a recycler menu-item row. The inflate methods load R.layout.base_recycler_menu_item
 * through ViewDataBinding.inflateInternal, and the resulting binding exposes the row's arrow,
 * count, icon, subtitle, separator and title views as public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class BaseRecyclerMenuItemBinding extends ViewDataBinding {
  public final ImageView arrowRightImageView;

  public final TextView countItemSelectionTextView;

  public final AppCompatImageView itemSelectermages;

  public final ImageView ivItemView;

  public final TextView subTitleTextView;

  public final ImageView tariffSeparator;

  public final AppCompatTextView titleTextView;

  /**
   * Parameter order differs from field order: subTitleTextView comes before ivItemView, and
   * titleTextView before itemSelectermages. A positional caller must follow this list, not the
   * field declarations.
   */
  public BaseRecyclerMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRightImageView, TextView countItemSelectionTextView,
      TextView subTitleTextView, ImageView ivItemView, AppCompatTextView titleTextView,
      AppCompatImageView itemSelectermages, ImageView tariffSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightImageView = arrowRightImageView;
    this.countItemSelectionTextView = countItemSelectionTextView;
    this.itemSelectermages = itemSelectermages;
    this.ivItemView = ivItemView;
    this.subTitleTextView = subTitleTextView;
    this.tariffSeparator = tariffSeparator;
    this.titleTextView = titleTextView;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component, so it returns whatever the
   * four-argument overload returns.
   */
  public static BaseRecyclerMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters, the usual choice for recycler item views.
   */
  @Deprecated
  public static BaseRecyclerMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseRecyclerMenuItemBinding>inflateInternal(inflater, R.layout.base_recycler_menu_item, root, attachToRoot, component);
  }
}
