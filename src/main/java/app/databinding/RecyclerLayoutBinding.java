/*
 * Binds a list screen of a RecyclerView, an empty-list text, a constraint container and a nested
 * top-bar binding. It also has an IxraLorViewModel slot in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.allstar.fnf.IxraLorViewModel;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  public final RecyclerView itemsRecyclerView;

  public final ConstraintLayout mrlConstraintContent;

  public final TopBarBinding pageTitleInclude;

  public final TextView tvListEmpty;

  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public IxraLorViewModel mViewModel;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsRecyclerView, ConstraintLayout mrlConstraintContent,
      TopBarBinding pageTitleInclude, TextView tvListEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerView = itemsRecyclerView;
    this.mrlConstraintContent = mrlConstraintContent;
    this.pageTitleInclude = pageTitleInclude;
    this.tvListEmpty = tvListEmpty;
  }
}
