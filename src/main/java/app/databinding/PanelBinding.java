/*
 * Holds typed references to a scrollable panel with an icon, a title and subtitle, a content
 * LinearLayout and an action DuButton, placed by a Guideline inside a root ConstraintLayout. The
 * constructor sets up ViewDataBinding and stores each view. A RoamingViewModel can be attached
 * through the public mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.roaming2.RoamingViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class PanelBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final LinearLayout contentLayout;

  public final Guideline guideline;

  public final AppCompatTextView titleText;

  public final DuButton actionButton;

  public final ScrollView scrollView;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout rootContainer;

  /**
   * The constructor does not set this, so it is null until a caller assigns it.
   */
  public RoamingViewModel mViewModel;

  public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, LinearLayout contentLayout, Guideline guideline,
      AppCompatTextView titleText, DuButton actionButton, ScrollView scrollView,
      AppCompatTextView subtitleText, ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.rootContainer = rootContainer;
  }

    /**
     * This protected field has the same type as mViewModel, but the two are separate variables, so
     * assigning one leaves the other unchanged.
     */
    protected app.roaming2.RoamingViewModel viewModel;
}
