/*
 * Collects the views of a large dashboard layout built from constraint layouts: several cards, a
 * header, rows of shortcut and menu icons, a store map, an offers list, many text fields and
 * separators. Nineteen of the 56 view fields are Guideline or Space objects, which only anchor
 * positions or leave gaps and draw nothing. The constructor takes every view in one long argument
 * list and assigns each to a final field, so the whole set is fixed once the binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.xms.g.maps.MapView;

public abstract class DashboardBinding extends ViewDataBinding {
  /**
   * Guidelines are invisible constraint anchors. Moving one in code, for example with
   * Guideline.setGuidelinePercent, shifts every view constrained to it.
   */
  public final Guideline topGuideline;

  /**
   * Each card field is a ConstraintLayout holding one section, so setting it to View.GONE removes
   * that section. Views constrained to a gone view then use their gone margins.
   */
  public final ConstraintLayout balanceCard;

  public final ConstraintLayout quickActionsCard;

  public final ConstraintLayout promoCard;

  public final ConstraintLayout billCard;

  public final ConstraintLayout usageCard;

  public final ConstraintLayout rechargeCard;

  public final ConstraintLayout offersCard;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Guideline bottomGuideline;

  public final AppCompatImageView profileIcon;

  public final ConstraintLayout headerCard;

  public final Guideline midGuideline;

  public final AppCompatImageView shortcutIconOne;

  public final AppCompatImageView shortcutIconTwo;

  public final AppCompatImageView shortcutIconThree;

  public final AppCompatImageView shortcutIconFour;

  public final AppCompatImageView bannerIcon;

  public final AppCompatImageView menuIconOne;

  public final AppCompatImageView menuIconTwo;

  public final AppCompatImageView menuIconThree;

  public final AppCompatImageView menuIconFour;

  public final AppCompatImageView closeIcon;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final Guideline sectionGuideline;

  public final Guideline bottomSectionGuideline;

  /**
   * Typed as the wrapper library's MapView rather than a platform view, so calls on it go through
   * that library's API.
   */
  public final MapView storeMap;

  public final Guideline storeGuideline;

  /**
   * A RecyclerView draws no rows until both a LayoutManager and an adapter are set on it, and this
   * class sets neither.
   */
  public final RecyclerView offersList;

  public final Guideline listGuideline;

  public final Guideline listEndGuideline;

  public final Guideline footerGuideline;

  /**
   * Space views take up room in the layout but draw nothing, so changing their size or visibility
   * is how the gaps are adjusted.
   */
  public final Space spaceOne;

  public final Space spaceTwo;

  public final Space spaceThree;

  public final Space spaceFour;

  public final Guideline topBarGuideline;

  public final Guideline contentGuideline;

  /**
   * The binding only holds these TextView references; the text they show is set from outside this
   * class.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView balanceText;

  public final TextView dataText;

  public final TextView smsText;

  public final TextView voiceText;

  public final TextView talkTimeText;

  public final TextView validityText;

  public final TextView priceText;

  public final TextView expiryText;

  public final TextView nameText;

  public final TextView numberText;

  public final TextView statusText;

  /**
   * Plain View objects with no content of their own; whatever they show comes from layout
   * attributes.
   */
  public final View separatorOne;

  public final View separatorTwo;

  public final View separatorThree;

  /**
   * The 56 view arguments are assigned in declaration order. Because many share a type, a
   * reordered call still compiles but binds views to the wrong fields, so the argument list must
   * follow the field order exactly.
   */
  public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, ConstraintLayout balanceCard, ConstraintLayout quickActionsCard,
      ConstraintLayout promoCard, ConstraintLayout billCard, ConstraintLayout usageCard,
      ConstraintLayout rechargeCard, ConstraintLayout offersCard, Guideline startGuideline,
      Guideline endGuideline, Guideline bottomGuideline, AppCompatImageView profileIcon,
      ConstraintLayout headerCard, Guideline midGuideline, AppCompatImageView shortcutIconOne,
      AppCompatImageView shortcutIconTwo, AppCompatImageView shortcutIconThree,
      AppCompatImageView shortcutIconFour, AppCompatImageView bannerIcon,
      AppCompatImageView menuIconOne, AppCompatImageView menuIconTwo,
      AppCompatImageView menuIconThree, AppCompatImageView menuIconFour,
      AppCompatImageView closeIcon, Guideline leftGuideline, Guideline rightGuideline,
      Guideline sectionGuideline, Guideline bottomSectionGuideline, MapView storeMap,
      Guideline storeGuideline, RecyclerView offersList, Guideline listGuideline,
      Guideline listEndGuideline, Guideline footerGuideline, Space spaceOne, Space spaceTwo,
      Space spaceThree, Space spaceFour, Guideline topBarGuideline, Guideline contentGuideline,
      TextView titleText, TextView subtitleText, TextView balanceText, TextView dataText,
      TextView smsText, TextView voiceText, TextView talkTimeText, TextView validityText,
      TextView priceText, TextView expiryText, TextView nameText, TextView numberText,
      TextView statusText, View separatorOne, View separatorTwo, View separatorThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.balanceCard = balanceCard;
    this.quickActionsCard = quickActionsCard;
    this.promoCard = promoCard;
    this.billCard = billCard;
    this.usageCard = usageCard;
    this.rechargeCard = rechargeCard;
    this.offersCard = offersCard;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.profileIcon = profileIcon;
    this.headerCard = headerCard;
    this.midGuideline = midGuideline;
    this.shortcutIconOne = shortcutIconOne;
    this.shortcutIconTwo = shortcutIconTwo;
    this.shortcutIconThree = shortcutIconThree;
    this.shortcutIconFour = shortcutIconFour;
    this.bannerIcon = bannerIcon;
    this.menuIconOne = menuIconOne;
    this.menuIconTwo = menuIconTwo;
    this.menuIconThree = menuIconThree;
    this.menuIconFour = menuIconFour;
    this.closeIcon = closeIcon;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.sectionGuideline = sectionGuideline;
    this.bottomSectionGuideline = bottomSectionGuideline;
    this.storeMap = storeMap;
    this.storeGuideline = storeGuideline;
    this.offersList = offersList;
    this.listGuideline = listGuideline;
    this.listEndGuideline = listEndGuideline;
    this.footerGuideline = footerGuideline;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.spaceThree = spaceThree;
    this.spaceFour = spaceFour;
    this.topBarGuideline = topBarGuideline;
    this.contentGuideline = contentGuideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.balanceText = balanceText;
    this.dataText = dataText;
    this.smsText = smsText;
    this.voiceText = voiceText;
    this.talkTimeText = talkTimeText;
    this.validityText = validityText;
    this.priceText = priceText;
    this.expiryText = expiryText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.statusText = statusText;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
  }
}
