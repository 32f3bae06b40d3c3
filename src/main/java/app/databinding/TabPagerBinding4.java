/*
 * Holds typed references for a tabbed pager: a RadioGroup with two RadioButton tabs, a ViewPager2,
 * an icon and a title. The binding only stores the views and does not link a checked tab to a
 * pager page, so callers must keep the group and the pager in step.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TabPagerBinding4 extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final RadioGroup tabGroup;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final AppCompatTextView titleText;

  /**
   * A ViewPager2 needs an adapter before it shows any pages.
   */
  public final ViewPager2 pager;

  public TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, RadioGroup tabGroup, RadioButton firstRadio,
      RadioButton secondRadio, AppCompatTextView titleText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.tabGroup = tabGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.titleText = titleText;
    this.pager = pager;
  }
}
