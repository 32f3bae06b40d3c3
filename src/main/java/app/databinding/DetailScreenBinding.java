/*
 * Collects final references to the many views of a detail screen: icons, text views, layouts, two
 * guidelines, a FrameLayout container, a ScrollView and a DuButton. The constructor takes the
 * three base arguments followed by thirty-five views. It hands the base arguments to
 * ViewDataBinding and assigns each view to the field of the same name. No view model field is
 * declared, so this class only exposes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final ImageView backIcon;

    public final ImageView closeIcon;

    public final ImageView logoImage;

    public final ConstraintLayout headerLayout;

    /**
     * titleText, subtitleText, statusText and amountText are declared as plain TextView, while
     * most other text fields are AppCompatTextView. Callers must pass objects assignable to the
     * declared type of each slot.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView dateText;

    public final TextView statusText;

    public final TextView amountText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView numberText;

    public final AppCompatTextView typeText;

    public final ConstraintLayout footerLayout;

    public final View divider;

    public final ConstraintLayout contentLayout;

    public final ImageView arrowIcon;

    public final AppCompatTextView descriptionText;

    public final FrameLayout container;

    /**
     * startGuide and endGuide are ConstraintLayout Guideline helpers. They hold positions for
     * constraints and draw nothing on screen.
     */
    public final Guideline startGuide;

    public final Guideline endGuide;

    public final AppCompatImageView actionIcon;

    public final DuButton confirmButton;

    public final AppCompatTextView linkText;

    public final AppCompatTextView buttonLabel;

    public final AppCompatTextView hintText;

    public final ConstraintLayout bottomLayout;

    /**
     * This is android.widget.ScrollView, not the NestedScrollView used in ListFooterBinding,
     * LoginFormBinding2 and ScrollListBinding3.
     */
    public final ScrollView scrollView;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    public final AppCompatTextView label5;

    public final ConstraintLayout sectionLayout;

    public final View bottomDivider;

    /**
     * Order matters. Fourteen parameters are AppCompatTextView, and label1 to label5 sit in a row.
     * A transposed argument compiles and quietly wires the wrong view to a field.
     */
    public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, ImageView closeIcon, ImageView logoImage,
        ConstraintLayout headerLayout, TextView titleText, TextView subtitleText,
        AppCompatTextView priceText, AppCompatTextView dateText, TextView statusText,
        TextView amountText, AppCompatTextView nameText, AppCompatTextView numberText,
        AppCompatTextView typeText, ConstraintLayout footerLayout, View divider,
        ConstraintLayout contentLayout, ImageView arrowIcon, AppCompatTextView descriptionText,
        FrameLayout container, Guideline startGuide, Guideline endGuide,
        AppCompatImageView actionIcon, DuButton confirmButton, AppCompatTextView linkText,
        AppCompatTextView buttonLabel, AppCompatTextView hintText,
        ConstraintLayout bottomLayout, ScrollView scrollView, AppCompatTextView label1,
        AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4,
        AppCompatTextView label5, ConstraintLayout sectionLayout, View bottomDivider) {
      // Must precede the assignments. The base stores the root view and sizes its observed-field
      // table from _localFieldCount.
      super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.typeText = typeText;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.descriptionText = descriptionText;
        this.container = container;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.actionIcon = actionIcon;
        this.confirmButton = confirmButton;
        this.linkText = linkText;
        this.buttonLabel = buttonLabel;
        this.hintText = hintText;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.sectionLayout = sectionLayout;
        // All thirty-five final fields are assigned exactly once in this constructor. Dropping an
        // assignment is a compile error, so adding a view takes a parameter, a field and this line
        // together.
        this.bottomDivider = bottomDivider;
  }

}
