/*
 * Holds direct references to the views of an account summary screen so callers can reach each one
 * without a lookup. It sits on top of the androidx ViewDataBinding base, which drives the binding
 * updates. The constructor forwards the binding component, root view and local field count to the
 * base, then stores each passed view in the final field of the same name. A DashboardPresenter is
 * held in the mutable viewModel field, which the constructor leaves null. The class is abstract,
 * so a concrete subclass must supply the abstract binding methods of ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fendadex.infinitegallery.CustomScrollView;

import app.dashboard.DashboardPresenter;

import splash.duapp.lanmetec.customviews.DuGradientView;
import splash.duapp.lanmetec.customviews.coverflow.AccountViewGroup;

public abstract class AccountSummaryBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AccountViewGroup accountGroup;

    public final AppCompatImageView avatarImage;

    public final ConstraintLayout headerLayout;

    public final DuGradientView gradientView;

    public final ConstraintLayout balanceLayout;

    public final AppCompatImageView arrowIcon;

    public final View divider1;

    /**
     * A ConstraintLayout Guideline only marks a position for constraints and draws nothing, so it
     * is held for layout adjustments rather than content.
     */
    public final Guideline guideline;

    public final LinearLayout itemsLayout;

    public final LinearLayout footerLayout;

    public final ConstraintLayout actionLayout;

    public final AppCompatTextView balanceText;

    public final AppCompatImageView menuIcon;

    public final View divider2;

    public final CustomScrollView scrollView;

    public final View divider3;

    public final View divider4;

    public final LinearLayout bottomLayout;

    /**
     * The field is not final and the constructor does not set it, so it is null until something
     * assigns it. Code that reads it right after construction must expect null.
     */
    public DashboardPresenter viewModel;

    /**
     * Parameters match the field order one for one. Several share a type: there are three
     * AppCompatImageView, three ConstraintLayout and four plain View dividers. Swapping two of the
     * same type still compiles but points a field at the wrong view.
     */
    public AccountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AccountViewGroup accountGroup,
        AppCompatImageView avatarImage, ConstraintLayout headerLayout,
        DuGradientView gradientView, ConstraintLayout balanceLayout,
        AppCompatImageView arrowIcon, View divider1, Guideline guideline,
        LinearLayout itemsLayout, LinearLayout footerLayout, ConstraintLayout actionLayout,
        AppCompatTextView balanceText, AppCompatImageView menuIcon, View divider2,
        CustomScrollView scrollView, View divider3, View divider4, LinearLayout bottomLayout) {
      // Java requires this call to come first. The base keeps the root view and uses the local
      // field count to size its table of observed fields.
      super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.accountGroup = accountGroup;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.gradientView = gradientView;
        this.balanceLayout = balanceLayout;
        this.arrowIcon = arrowIcon;
        this.divider1 = divider1;
        this.guideline = guideline;
        this.itemsLayout = itemsLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.balanceText = balanceText;
        this.menuIcon = menuIcon;
        this.divider2 = divider2;
        this.scrollView = scrollView;
        this.divider3 = divider3;
        this.divider4 = divider4;
        // Each field is final, so each must be assigned exactly once here. A new view field needs
        // both a parameter and an assignment, or the class fails to compile.
        this.bottomLayout = bottomLayout;
  }

}
