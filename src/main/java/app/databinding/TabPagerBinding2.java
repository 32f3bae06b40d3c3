/*
 * Abstract base for a binding with a tab layout, a ViewPager2 and an included top bar binding, all
 * final and set in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.briritra.BririTraViewModel;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  public final TabLayout tabLayout;

  public BririTraViewModel pageData;

  public final TopBarBinding topBar;

  public final ViewPager2 viewPager;

  public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TopBarBinding topBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  /**
   * Each subclass decides how the model is stored and whether setting it triggers a rebind.
   */
  public abstract void setPageData(BririTraViewModel pageData);

    protected app.briritra.BririTraViewModel mPageData;
}
