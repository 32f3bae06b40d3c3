/*
 * Holds a service detail layout: a ConstraintLayout root with two ConstraintLayout containers,
 * title and status text, an icon, two RecyclerViews and an included TopBarBinding, plus a
 * DataBundleStore field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.roaming7.DataBundleStore;

public abstract class ServiceDetailsBinding extends ViewDataBinding {
  /**
   * Set from the constructor argument; getRoot() returns the _root given to ViewDataBinding
   * instead.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  /**
   * Each of the two lists needs its own adapter from the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TopBarBinding emptyState;

  /**
   * Public and mutable; null until assigned, and not read here.
   */
  public DataBundleStore serviceViewModel;

  /**
   * Arguments of the same type, such as the two lists and the two containers, are bound by
   * position only.
   */
  public ServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView titleText, ImageView iconView, RecyclerView primaryList,
      RecyclerView secondaryList, ConstraintLayout headerContainer,
      ConstraintLayout footerContainer, TextView statusText, TopBarBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.iconView = iconView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.statusText = statusText;
    this.emptyState = emptyState;
  }
}
