/*
 * Gives final references to every named view of one large constraint-based screen: section
 * containers, a banner, ten icons, a map, a list, a group of text views, spacers, dividers and
 * many guidelines. The constructor takes all of them in one fixed order. It passes the root,
 * component and field count to ViewDataBinding first, then stores each argument in the field of
 * the same name. The class holds no model and no logic, so all behavior lives in the code that
 * inflates and uses it.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.xms.g.maps.MapView;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  /**
   * Fifteen fields are Guidelines, which are invisible ConstraintLayout helpers that draw nothing.
   * Holding them lets code move a guide at run time, for example with setGuidelineBegin or
   * setGuidelinePercent, which shifts every view constrained to it.
   */
  @NonNull
  public final Guideline startGuideline;

  /**
   * Eight ConstraintLayouts act as section containers. Because they are separate views, each can
   * be hidden or filled without touching its siblings.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final ConstraintLayout planLayout;

  @NonNull
  public final ConstraintLayout usageLayout;

  @NonNull
  public final ConstraintLayout offerLayout;

  @NonNull
  public final ConstraintLayout billLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * bannerImage and the icons are AppCompatImageViews; this class sets no drawable on any of them.
   */
  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final Guideline endGuideline;

  /**
   * The ten icons are separate fields rather than an array. Code that treats them alike must name
   * each one, and adding an icon needs both a new field and a new constructor parameter.
   */
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatImageView iconSeven;

  @NonNull
  public final AppCompatImageView iconEight;

  @NonNull
  public final AppCompatImageView iconNine;

  @NonNull
  public final AppCompatImageView iconTen;

  @NonNull
  public final Guideline sideGuideline;

  @NonNull
  public final Guideline sideGuidelineEnd;

  @NonNull
  public final Guideline innerGuideline;

  @NonNull
  public final Guideline innerGuidelineEnd;

  /**
   * The map is held only as a reference; nothing in this binding forwards activity or fragment
   * lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Guideline mapGuideline;

  /**
   * No adapter is set here, and a RecyclerView shows no rows until one is supplied.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline listGuideline;

  @NonNull
  public final Guideline listGuidelineEnd;

  @NonNull
  public final Guideline footerGuideline;

  /**
   * Space views take room in the layout but never draw, so these four only shape the gaps between
   * their neighbors.
   */
  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceFour;

  @NonNull
  public final Guideline textGuideline;

  @NonNull
  public final Guideline textGuidelineEnd;

  /**
   * The thirteen text fields are plain TextViews. This binding has no model field, so their text
   * has to be set directly by the code that holds the binding.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * Typed as a bare View, so only View methods such as setVisibility or setBackgroundColor are
   * available without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, ConstraintLayout headerLayout, ConstraintLayout balanceLayout,
      ConstraintLayout planLayout, ConstraintLayout usageLayout, ConstraintLayout offerLayout,
      ConstraintLayout billLayout, ConstraintLayout menuLayout, Guideline topGuideline,
      Guideline middleGuideline, Guideline bottomGuideline, AppCompatImageView bannerImage,
      ConstraintLayout mapLayout, Guideline endGuideline, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
      AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven,
      AppCompatImageView iconEight, AppCompatImageView iconNine, AppCompatImageView iconTen,
      Guideline sideGuideline, Guideline sideGuidelineEnd, Guideline innerGuideline,
      Guideline innerGuidelineEnd, MapView mapView, Guideline mapGuideline,
      RecyclerView recyclerView, Guideline listGuideline, Guideline listGuidelineEnd,
      Guideline footerGuideline, Space spaceOne, Space spaceTwo, Space spaceThree, Space spaceFour,
      Guideline textGuideline, Guideline textGuidelineEnd, TextView titleText,
      TextView subtitleText, TextView amountText, TextView detailText, TextView dateText,
      TextView statusText, TextView labelText, TextView valueText, TextView noteText,
      TextView hintText, TextView linkText, TextView actionText, TextView footerText,
      View dividerOne, View dividerTwo, View dividerThree) {
    // Java requires the base constructor to run first, so the root, component and field count are
    // stored before any view field.
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.headerLayout = headerLayout;
    this.balanceLayout = balanceLayout;
    this.planLayout = planLayout;
    this.usageLayout = usageLayout;
    this.offerLayout = offerLayout;
    this.billLayout = billLayout;
    this.menuLayout = menuLayout;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.bannerImage = bannerImage;
    this.mapLayout = mapLayout;
    this.endGuideline = endGuideline;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.sideGuideline = sideGuideline;
    this.sideGuidelineEnd = sideGuidelineEnd;
    this.innerGuideline = innerGuideline;
    this.innerGuidelineEnd = innerGuidelineEnd;
    this.mapView = mapView;
    this.mapGuideline = mapGuideline;
    this.recyclerView = recyclerView;
    this.listGuideline = listGuideline;
    this.listGuidelineEnd = listGuidelineEnd;
    this.footerGuideline = footerGuideline;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.spaceThree = spaceThree;
    this.spaceFour = spaceFour;
    this.textGuideline = textGuideline;
    this.textGuidelineEnd = textGuidelineEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.detailText = detailText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.linkText = linkText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }
}
