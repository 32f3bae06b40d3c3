/*
 * Binds a dashboard loading placeholder. The inflate methods load
 * R.layout.dash_board_shimmer_layout through ViewDataBinding.inflateInternal. The binding exposes
 * the title image and text, the shimmer container, the first placeholder image and text, and a
 * footer with its divider and loader card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class DashBoardShimmerLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView dashboardTitleImage;

  public final TextView dashboardTitleText;

  public final View firstContentView;

  public final TextView firstShimmerImage;

  public final TextView firstShimmerTextView;

  public final View footerDivider;

  public final ConstraintLayout footerLayout;

  public final CardView footerLoaderLayout;

  /**
   * The ShimmerLayout container around the placeholder content. Despite the m prefix it is a
   * public final field like the others.
   */
  public final ShimmerLayout mShimmerViewContainer;

  /**
   * The constructor takes the views in a different order from the field declarations, starting
   * with dashboardTitleText, footerLayout and footerLoaderLayout. Positional callers must follow
   * this parameter list.
   */
  public DashBoardShimmerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dashboardTitleText, ConstraintLayout footerLayout,
      CardView footerLoaderLayout, View firstContentView, AppCompatImageView dashboardTitleImage,
      ShimmerLayout mShimmerViewContainer, TextView firstShimmerImage,
      TextView firstShimmerTextView, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardTitleImage = dashboardTitleImage;
    this.dashboardTitleText = dashboardTitleText;
    this.firstContentView = firstContentView;
    this.firstShimmerImage = firstShimmerImage;
    this.firstShimmerTextView = firstShimmerTextView;
    this.footerDivider = footerDivider;
    this.footerLayout = footerLayout;
    this.footerLoaderLayout = footerLoaderLayout;
    this.mShimmerViewContainer = mShimmerViewContainer;
  }

  /**
   * Uses DataBindingUtil's default component and otherwise behaves as the overload below.
   */
  public static DashBoardShimmerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashBoardShimmerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DashBoardShimmerLayoutBinding>inflateInternal(inflater, R.layout.dash_board_shimmer_layout, root, attachToRoot, component);
  }
}
