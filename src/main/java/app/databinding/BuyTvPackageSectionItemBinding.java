/*
 * Binds a TV package section row holding two texts, an option and a price. The inflate methods
 * load R.layout.buy_tv_package_section_item via ViewDataBinding.inflateInternal and return the
 * binding with both views set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class BuyTvPackageSectionItemBinding extends ViewDataBinding {
  public final AppCompatTextView packageOptionTextView;

  public final AppCompatTextView packagePriceTextView;

  public BuyTvPackageSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView packageOptionTextView,
      AppCompatTextView packagePriceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageOptionTextView = packageOptionTextView;
    this.packagePriceTextView = packagePriceTextView;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  public static BuyTvPackageSectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource is fixed, so only the parent, the attach flag and the component vary
   * between calls; root may be null when attachToRoot is false.
   */
  @Deprecated
  public static BuyTvPackageSectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BuyTvPackageSectionItemBinding>inflateInternal(inflater, R.layout.buy_tv_package_section_item, root, attachToRoot, component);
  }
}
