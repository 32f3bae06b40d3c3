/*
 * Holds typed references to a settings card: a header icon and title, three LinearLayout rows, two
 * SwitchCompat toggles with labels and descriptive text, and a divider, laid out against a
 * Guideline. The constructor passes the component, root and local field count to ViewDataBinding
 * and then fixes each reference. A TouchIdViewModel slot is filled later by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.touchid.ui.TouchIdViewModel;

public abstract class SettingsBinding3 extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final Guideline guideline;

  public final AppCompatTextView titleText;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final AppCompatImageView rowIcon;

  public final LinearLayout thirdRow;

  public final View divider;

  public final AppCompatTextView valueText;

  public final ConstraintLayout cardLayout;

  /**
   * The two switches are independent. The binding adds no listener, so toggling either one changes
   * only its own checked state until some code observes it.
   */
  public final SwitchCompat firstSwitch;

  public final SwitchCompat secondSwitch;

  /**
   * firstLabel and secondLabel are plain TextView, while the other text fields are
   * AppCompatTextView.
   */
  public final TextView firstLabel;

  public final AppCompatTextView descriptionText;

  public final TextView secondLabel;

  public final AppCompatTextView footerText;

  /**
   * The constructor does not set this, so it is null until assigned.
   */
  public TouchIdViewModel mViewModel;

  public SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, Guideline guideline, AppCompatTextView titleText,
      LinearLayout firstRow, LinearLayout secondRow, AppCompatImageView rowIcon,
      LinearLayout thirdRow, View divider, AppCompatTextView valueText, ConstraintLayout cardLayout,
      SwitchCompat firstSwitch, SwitchCompat secondSwitch, TextView firstLabel,
      AppCompatTextView descriptionText, TextView secondLabel, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.guideline = guideline;
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.rowIcon = rowIcon;
    this.thirdRow = thirdRow;
    this.divider = divider;
    this.valueText = valueText;
    this.cardLayout = cardLayout;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.firstLabel = firstLabel;
    this.descriptionText = descriptionText;
    this.secondLabel = secondLabel;
    this.footerText = footerText;
  }
}
