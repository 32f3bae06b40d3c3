/*
 * Gives typed access to a form: an included top bar binding, six EditText inputs and a DuButton. A
 * static inflate builds the binding from fragment_bank_details. The fields are only final
 * references, so reading and checking the entered text is left to the code that holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of fragment_bank_details: the top bar, the six bank transfer inputs and the submit
 * button.
 */
public abstract class BankDetailsBinding extends ViewDataBinding {
  /**
   * An included layout's own binding, not a View. Its children are reached through it, and the
   * concrete binding runs its pending bindings and invalidates it.
   */
  public final TopBarLeftIndicatorLayoutPinkbgBinding toolbar;

  public final EditText accountHolderNameInput;

  public final EditText bankNameInput;

  public final EditText accountNumberInput;

  public final EditText ibanInput;

  public final EditText branchNameInput;

  public final EditText swiftCodeInput;

  public final DuButton submitButton;

  public BankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLeftIndicatorLayoutPinkbgBinding toolbar, EditText accountHolderNameInput,
      EditText bankNameInput, EditText accountNumberInput, EditText ibanInput,
      EditText branchNameInput, EditText swiftCodeInput, DuButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.accountHolderNameInput = accountHolderNameInput;
    this.bankNameInput = bankNameInput;
    this.accountNumberInput = accountNumberInput;
    this.ibanInput = ibanInput;
    this.branchNameInput = branchNameInput;
    this.swiftCodeInput = swiftCodeInput;
    this.submitButton = submitButton;
  }

  /**
   * Uses the default binding component, so the result is the binding registered for
   * fragment_bank_details, returned as this type. attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  public static BankDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BankDetailsBinding>inflateInternal(inflater,
        R.layout.fragment_bank_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
