/*
 * Keeps final references to a settings screen's save DuButton, four ConstraintLayout sections, a
 * title and twelve detail DuTextViews. It also holds three icons, two dividers, three SwitchCompat
 * toggles, three AppCompatTextView values and a TopBarBinding under toolbar. A RenveRenViewModel
 * sits in the mutable simViewModel field, which the constructor leaves null. The constructor
 * forwards the first three arguments to ViewDataBinding and then stores the thirty remaining
 * arguments in the order declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class SimSettingsBinding extends ViewDataBinding {
    public final DuButton saveButton;

    public final ConstraintLayout simLayout;

    public final ConstraintLayout numberLayout;

    public final ConstraintLayout nameLayout;

    public final ConstraintLayout colorLayout;

    public final DuTextView titleText;

    public final AppCompatImageView simIcon;

    public final AppCompatImageView removeIcon;

    public final AppCompatImageView editIcon;

    public final View divider1;

    public final View divider2;

    /**
     * The three switches each keep their own checked state. This binding only exposes them and
     * does not read or set that state.
     */
    public final SwitchCompat enableSwitch;

    public final SwitchCompat roamingSwitch;

    public final SwitchCompat notifySwitch;

    public final AppCompatTextView numberText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView typeText;

    public final TopBarBinding toolbar;

    /**
     * detailText1 to detailText12 are twelve same-typed fields assigned in numeric order. Only the
     * parameter position decides which view each numbered name refers to.
     */
    public final DuTextView detailText1;

    public final DuTextView detailText2;

    public final DuTextView detailText3;

    public final DuTextView detailText4;

    public final DuTextView detailText5;

    public final DuTextView detailText6;

    public final DuTextView detailText7;

    public final DuTextView detailText8;

    public final DuTextView detailText9;

    public final DuTextView detailText10;

    public final DuTextView detailText11;

    public final DuTextView detailText12;

    public RenveRenViewModel simViewModel;

    /**
     * The list includes thirteen DuTextView, four ConstraintLayout, three AppCompatImageView,
     * three SwitchCompat and three AppCompatTextView parameters. A misordered argument inside any
     * group compiles and binds the wrong view.
     */
    public SimSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DuButton saveButton, ConstraintLayout simLayout, ConstraintLayout numberLayout,
        ConstraintLayout nameLayout, ConstraintLayout colorLayout, DuTextView titleText,
        AppCompatImageView simIcon, AppCompatImageView removeIcon,
        AppCompatImageView editIcon, View divider1, View divider2,
        SwitchCompat enableSwitch, SwitchCompat roamingSwitch,
        SwitchCompat notifySwitch, AppCompatTextView numberText,
        AppCompatTextView nameText, AppCompatTextView typeText, TopBarBinding toolbar,
        DuTextView detailText1, DuTextView detailText2, DuTextView detailText3,
        DuTextView detailText4, DuTextView detailText5, DuTextView detailText6,
        DuTextView detailText7, DuTextView detailText8, DuTextView detailText9,
        DuTextView detailText10, DuTextView detailText11, DuTextView detailText12) {
      // Must come before the thirty assignments. The base keeps the root view and sizes its
      // observed-field table from _localFieldCount.
      super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.simLayout = simLayout;
        this.numberLayout = numberLayout;
        this.nameLayout = nameLayout;
        this.colorLayout = colorLayout;
        this.titleText = titleText;
        this.simIcon = simIcon;
        this.removeIcon = removeIcon;
        this.editIcon = editIcon;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.enableSwitch = enableSwitch;
        this.roamingSwitch = roamingSwitch;
        this.notifySwitch = notifySwitch;
        this.numberText = numberText;
        this.nameText = nameText;
        this.typeText = typeText;
        this.toolbar = toolbar;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
  }

}
