/*
 * Declares the three views of the autopayment management screen and its ViewModelHolder variable,
 * and inflates that layout. inflate returns the binding class that the data binding mapper
 * registers for manage_autopayment_fragment, typed as this class. The subclass implements
 * setModel, and getModel reads back mModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import ui.roaming.ViewModelHolder;

/**
 * Base binding of manage_autopayment_fragment: the back icon, the primary button and the note
 * that works as the secondary action, with the screen's view model as its variable.
 */
public abstract class ManageAutopaymentFragmentBinding extends ViewDataBinding {
  public final DuButton button;

  public final ImageView icon;

  public final TextView note;

  /**
   * Null until subclass code assigns it; getModel returns it unchanged.
   */
  protected ViewModelHolder mModel;

  public ManageAutopaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DuButton button, ImageView icon, TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.note = note;
  }

  public abstract void setModel(ViewModelHolder model);

  public ViewModelHolder getModel() {
    return mModel;
  }

  public static ManageAutopaymentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ManageAutopaymentFragmentBinding>inflateInternal(inflater,
        R.layout.manage_autopayment_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
