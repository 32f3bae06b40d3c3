/*
 * Binds a plan list with an add-on button, a fee text, a plan text, a further text view and a
 * RecyclerView of items. It also holds a ContractListener in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import contractlistener.ContractListener;
import splash.duapp.lanmetec.customviews.DuButton;

public abstract class PlanListBinding extends ViewDataBinding {
  public final DuButton addonButton;

  public final AppCompatTextView addonFeesTextView;

  public final RecyclerView itemsRecyclerView;

  public final AppCompatTextView planTextView;

  public final AppCompatTextView textView5;

  /**
   * Typed as ContractListener and not set by the constructor, so it stays null until assigned.
   */
  public ContractListener mViewModel;

  /**
   * addonFeesTextView comes before addonButton here, the reverse of the field declarations; the
   * other views keep field order.
   */
  public PlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addonFeesTextView, DuButton addonButton, RecyclerView itemsRecyclerView,
      AppCompatTextView planTextView, AppCompatTextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonFeesTextView = addonFeesTextView;
    this.addonButton = addonButton;
    this.itemsRecyclerView = itemsRecyclerView;
    this.planTextView = planTextView;
    this.textView5 = textView5;
  }

    protected contractlistener.ContractListener mListener;
}
