/*
 * Base data binding of the eligible refund fragment: its constructor stores each view it is given
 * in a public final field, and inflate builds the layout through the default binding component.
 */
package lanmetec.duapp.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of fragment_eligible_refund: the header bar (held as viewModel), the title,
 * subtitle and value texts, the accounts list with its empty text and the two answer buttons.
 */
public abstract class FragmentEligibleRefundBinding extends ViewDataBinding {
  /**
   * Typed HeaderBinding, so the header's own views are reached through that binding, not as views
   * of this class.
   */
  public final HeaderBinding viewModel;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final RecyclerView rvAccountList;

  public final TextView tvEmptyDesc;

  public final DuButton btnPositive;

  public final DuButton btnNegative;

  /**
   * Each view parameter goes to the field of the same name; the order matters because several
   * parameters share the TextView or DuButton type.
   */
  public FragmentEligibleRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBinding viewModel, TextView titleText, TextView subtitleText,
      TextView valueText, RecyclerView rvAccountList, TextView tvEmptyDesc, DuButton btnPositive,
      DuButton btnNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewModel = viewModel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.rvAccountList = rvAccountList;
    this.tvEmptyDesc = tvEmptyDesc;
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
  }

  /**
   * Inflates R.layout.fragment_eligible_refund with the default component; when attachToRoot is
   * true the new view is added to root, otherwise root only supplies layout parameters.
   */
  public static FragmentEligibleRefundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentEligibleRefundBinding>inflateInternal(inflater,
        R.layout.fragment_eligible_refund, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
