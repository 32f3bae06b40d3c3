/*
 * Binds a list page with a title, description, subtitle, footer and a RecyclerView of items. It
 * also holds a nested binding for an included top bar and a slot for a NationalAddOnsViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bundle.addons.NationalAddOnsViewModel;

public abstract class ContentBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final TextView footerTextView;

  public final ConstraintLayout linearLayoutParent;

  public final TextView descriptionTextView;

  public final RecyclerView itemsRecyclerView;

  /**
   * A binding of its own for an included layout, so the top bar's views are reached through this
   * field rather than directly on this class.
   */
  public final TopBarBinding pageTitleInclude;

  public final TextView pageTitleTextView;

  public final TextView subtitleTextView;

  /**
   * Not final and not set by the constructor, so it is null until something assigns it.
   */
  public NationalAddOnsViewModel mViewModel;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView footerTextView,
      ConstraintLayout linearLayoutParent, TextView descriptionTextView,
      RecyclerView itemsRecyclerView, TopBarBinding pageTitleInclude,
      TextView pageTitleTextView, TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.footerTextView = footerTextView;
    this.linearLayoutParent = linearLayoutParent;
    this.descriptionTextView = descriptionTextView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.pageTitleInclude = pageTitleInclude;
    this.pageTitleTextView = pageTitleTextView;
    this.subtitleTextView = subtitleTextView;
  }
}
