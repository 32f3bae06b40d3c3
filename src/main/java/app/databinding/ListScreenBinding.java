/*
 * Exposes the views of a list screen: header and content constraint layouts, two frame containers,
 * a close icon, a title, three further text views, a RecyclerView and the binding of an included
 * top bar. Every reference is final and comes from the constructor. The class declares no inflate
 * method, so its instances are built only through a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final FrameLayout fragmentContainer;

  public final FrameLayout progressContainer;

  public final AppCompatImageView closeIcon;

  public final AppCompatTextView titleText;

  /**
   * Needs a LayoutManager and an adapter from outside this class before any row appears.
   */
  public final RecyclerView itemsList;

  /**
   * A nested binding for an included layout; its views are reached through its own fields, not
   * through this binding's fields.
   */
  public final TopBarBinding toolbarInclude;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView footerText;

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, FrameLayout fragmentContainer,
      FrameLayout progressContainer, AppCompatImageView closeIcon, AppCompatTextView titleText,
      RecyclerView itemsList, TopBarBinding toolbarInclude, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.progressContainer = progressContainer;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.itemsList = itemsList;
    this.toolbarInclude = toolbarInclude;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.footerText = footerText;
  }
}
