/*
 * Binds a TV channel row. The inflate methods load R.layout.tv_channel_item through
 * ViewDataBinding.inflateInternal. The binding exposes a rounded channel image, a number text, a
 * name layout, an info layout, and title and subtitle texts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public abstract class TvChannelItemBinding extends ViewDataBinding {
  /**
   * RoundedImageView comes from the app's customviews package, not the platform widgets.
   */
  public final RoundedImageView channelImage;

  public final LinearLayout channelInfoLayout;

  public final ConstraintLayout channelNameLayout;

  public final AppCompatTextView channelSubtitle;

  public final AppCompatTextView channelTitle;

  public final AppCompatTextView tvChannelNumber;

  public TvChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView channelImage, LinearLayout channelInfoLayout,
      ConstraintLayout channelNameLayout, AppCompatTextView channelSubtitle,
      AppCompatTextView channelTitle, AppCompatTextView tvChannelNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.channelInfoLayout = channelInfoLayout;
    this.channelNameLayout = channelNameLayout;
    this.channelSubtitle = channelSubtitle;
    this.channelTitle = channelTitle;
    this.tvChannelNumber = tvChannelNumber;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  public static TvChannelItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed; whether the row is added to root depends only on attachToRoot.
   */
  @Deprecated
  public static TvChannelItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TvChannelItemBinding>inflateInternal(inflater, R.layout.tv_channel_item, root, attachToRoot, component);
  }
}
