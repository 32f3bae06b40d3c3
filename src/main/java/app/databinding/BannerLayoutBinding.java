/*
 * Binds the fragment_banner_layout layout and exposes its InfiniteGallery and a TimerPresenter
 * slot. Callers use the three-argument inflate, which supplies the default binding component and
 * calls the four-argument form. That form hands the layout resource to
 * ViewDataBinding.inflateInternal, which returns the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.banner.TimerPresenter;

import com.fendadex.infinitegallery.InfiniteGallery;

import lanmetec.duapp.splash.R;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  /**
   * The constructor does not set this, so it stays null until a caller assigns a presenter.
   */
  public TimerPresenter mPagerAdapter;

  public final InfiniteGallery gallery;

  public BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfiniteGallery gallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gallery = gallery;
  }

  public static BannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.fragment_banner_layout, root, attachToRoot, component);
  }
}
