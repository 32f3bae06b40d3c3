/*
 * Holds typed references to every view of a screen that combines a search input, a row of icon
 * images, a map, a list, a web view and a block of text labels. These are arranged with
 * ConstraintLayout guidelines and a barrier. The single constructor receives each view by
 * position, gives the binding component, root and local field count to ViewDataBinding first, and
 * then stores each view in a final field. A LocationListPresenter slot sits beside the views for
 * the caller to set. The class is abstract and has no inflate helpers, so instances come only from
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.findus.LocationListPresenter;

import org.xms.g.maps.MapView;

import splash.duapp.lanmetec.customviews.databinding.ProgressDialogWhiteBinding;

public abstract class DetailScreenBinding2 extends ViewDataBinding {
  /**
   * The Guideline fields here and below are ConstraintLayout positioning helpers that take part in
   * layout but draw nothing.
   */
  public final Guideline topGuideline;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout sheetLayout;

  public final ConstraintLayout overlayLayout;

  public final ConstraintLayout toolbarLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Guideline centerGuideline;

  /**
   * Because this is typed as AppCompatEditText, callers get EditText methods such as getText and
   * addTextChangedListener without a cast.
   */
  public final AppCompatEditText searchInput;

  public final AppCompatImageView closeIcon;

  public final ConstraintLayout listLayout;

  public final Guideline bottomGuideline;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView menuIcon;

  public final AppCompatImageView cameraIcon;

  public final AppCompatImageView micIcon;

  public final AppCompatImageView photoIcon;

  public final AppCompatImageView starIcon;

  public final AppCompatImageView heartIcon;

  public final AppCompatImageView mailIcon;

  public final AppCompatImageView phoneIcon;

  public final AppCompatImageView locationIcon;

  public final Guideline midGuideline;

  /**
   * A Barrier places itself at the outer edge of the views it references, so constraints set
   * against it follow whichever of those views reaches furthest.
   */
  public final Barrier contentBarrier;

  /**
   * This is a nested binding object, not a view; its own fields reach the views of the progress
   * dialog layout.
   */
  public final ProgressDialogWhiteBinding progressDialog;

  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final Guideline thirdGuideline;

  /**
   * This MapView comes from the org.xms.g.maps package, not from the platform widgets. The binding
   * only holds the reference and does not set up the map.
   */
  public final MapView mapView;

  public final Guideline fourthGuideline;

  /**
   * This is a RelativeLayout and is separate from the ConstraintLayout overlayLayout above.
   */
  public final RelativeLayout overlayRelativeLayout;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are attached, and this
   * class attaches neither.
   */
  public final RecyclerView recyclerList;

  public final Guideline fifthGuideline;

  public final Guideline sixthGuideline;

  public final Guideline seventhGuideline;

  /**
   * Space views take up room in the layout but draw nothing.
   */
  public final Space firstSpace;

  public final Space secondSpace;

  public final Space thirdSpace;

  public final Space fourthSpace;

  public final Guideline eighthGuideline;

  public final Guideline ninthGuideline;

  /**
   * Eleven TextView fields follow, named first to eleventh in the same order as their constructor
   * parameters.
   */
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  public final TextView tenthText;

  public final TextView eleventhText;

  /**
   * The divider fields are typed only as View, so only View methods such as setVisibility work on
   * them without a cast.
   */
  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  /**
   * The binding stores the WebView reference only; it applies no settings here and loads no page.
   */
  public final WebView webView;

  /**
   * This field is public, not final, and left null by the constructor. Code that reads it before a
   * caller assigns a presenter gets null.
   */
  public LocationListPresenter mViewModel;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order.
   * Swapping two of the same type, such as two Guideline arguments, still compiles but binds the
   * wrong view.
   */
  public DetailScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      ConstraintLayout footerLayout, ConstraintLayout cardLayout, ConstraintLayout sheetLayout,
      ConstraintLayout overlayLayout, ConstraintLayout toolbarLayout, Guideline startGuideline,
      Guideline endGuideline, Guideline centerGuideline, AppCompatEditText searchInput,
      AppCompatImageView closeIcon, ConstraintLayout listLayout, Guideline bottomGuideline,
      AppCompatImageView backIcon, AppCompatImageView shareIcon, AppCompatImageView menuIcon,
      AppCompatImageView cameraIcon, AppCompatImageView micIcon, AppCompatImageView photoIcon,
      AppCompatImageView starIcon, AppCompatImageView heartIcon, AppCompatImageView mailIcon,
      AppCompatImageView phoneIcon, AppCompatImageView locationIcon, Guideline midGuideline,
      Barrier contentBarrier, ProgressDialogWhiteBinding progressDialog, Guideline firstGuideline,
      Guideline secondGuideline, Guideline thirdGuideline, MapView mapView, Guideline fourthGuideline,
      RelativeLayout overlayRelativeLayout, RecyclerView recyclerList, Guideline fifthGuideline,
      Guideline sixthGuideline, Guideline seventhGuideline, Space firstSpace, Space secondSpace,
      Space thirdSpace, Space fourthSpace, Guideline eighthGuideline, Guideline ninthGuideline,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
      TextView ninthText, TextView tenthText, TextView eleventhText, View firstDivider,
      View secondDivider, View thirdDivider, WebView webView) {
    // Java requires the base constructor to run before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.cardLayout = cardLayout;
    this.sheetLayout = sheetLayout;
    this.overlayLayout = overlayLayout;
    this.toolbarLayout = toolbarLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.centerGuideline = centerGuideline;
    this.searchInput = searchInput;
    this.closeIcon = closeIcon;
    this.listLayout = listLayout;
    this.bottomGuideline = bottomGuideline;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.menuIcon = menuIcon;
    this.cameraIcon = cameraIcon;
    this.micIcon = micIcon;
    this.photoIcon = photoIcon;
    this.starIcon = starIcon;
    this.heartIcon = heartIcon;
    this.mailIcon = mailIcon;
    this.phoneIcon = phoneIcon;
    this.locationIcon = locationIcon;
    this.midGuideline = midGuideline;
    this.contentBarrier = contentBarrier;
    this.progressDialog = progressDialog;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.mapView = mapView;
    this.fourthGuideline = fourthGuideline;
    this.overlayRelativeLayout = overlayRelativeLayout;
    this.recyclerList = recyclerList;
    this.fifthGuideline = fifthGuideline;
    this.sixthGuideline = sixthGuideline;
    this.seventhGuideline = seventhGuideline;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.thirdSpace = thirdSpace;
    this.fourthSpace = fourthSpace;
    this.eighthGuideline = eighthGuideline;
    this.ninthGuideline = ninthGuideline;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.webView = webView;
  }
}
