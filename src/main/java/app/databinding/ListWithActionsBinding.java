/*
 * Binds a screen with a relative-layout root, a title and description, a list of items, a primary
 * and a secondary button, a button container, a divider and two included layouts. It declares two
 * separate model fields of the same view-model type, the public mVm and the protected viewModel,
 * and neither is assigned in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vas.ManageVasViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ListWithActionsBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final DuButton actionButton;

  /**
   * Binding of the included empty-data layout, not a view.
   */
  public final HeaderBinding drawerInclude;

  public final LinearLayout buttonContainer;

  /**
   * Binding of the included top bar; unlike drawerInclude, it is typed as TopBarBinding.
   */
  public final TopBarBinding toolbarInclude;

  public final TextView titleText;

  public final TextView descriptionText;

  public final DuButton secondaryButton;

  public final View divider;

  public final RecyclerView itemsList;

  /**
   * Null until set from outside this class, so readers must check it before use.
   */
  public ManageVasViewModel mVm;

  public ListWithActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, DuButton actionButton, HeaderBinding drawerInclude,
      LinearLayout buttonContainer, TopBarBinding toolbarInclude, TextView titleText,
      TextView descriptionText, DuButton secondaryButton, View divider, RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.drawerInclude = drawerInclude;
    this.buttonContainer = buttonContainer;
    this.toolbarInclude = toolbarInclude;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.itemsList = itemsList;
  }

    protected app.vas.ManageVasViewModel viewModel;
}
